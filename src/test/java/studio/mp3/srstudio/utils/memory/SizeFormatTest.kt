/*
 * Checks SizeFormat.formatSize: it shows bytes in the largest whole unit up to GB, truncated, with
 * comma thousands separators.
 */
package studio.mp3.srstudio.utils.memory

import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import studio.mp3.srstudio.AppTest

class SizeFormatTest : AppTest() {
    @Test
    fun formatsInWholeUnitsWithThousandsSeparators() {
        val sizeFormat = GlobalContext.get().get<SizeFormat>()
        // Below 1,024 the bare count is shown without a unit.
        assertEquals("1,023", sizeFormat.formatSize(1_023))
        assertEquals("1KB", sizeFormat.formatSize(1_536))
        assertEquals("5MB", sizeFormat.formatSize(5L * 1024 * 1024))
        assertEquals("3GB", sizeFormat.formatSize(3L * 1024 * 1024 * 1024))
        // GB is the largest unit.
        assertEquals("2,048GB", sizeFormat.formatSize(2_048L * 1024 * 1024 * 1024))
    }
}
