/*
 * Checks StreamSizeCalculator.toTime: free bytes divided by a resolution's rate give seconds,
 * shown as hours and minutes.
 */
package studio.mp3.srstudio.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import studio.mp3.srstudio.AppTest
import studio.mp3.srstudio.settings.VideoResolution

class StreamSizeCalculatorTest : AppTest() {
    @Test
    fun estimatesRecordTimeFromFreeSpaceAtTheResolutionRate() {
        val calculator = GlobalContext.get().get<StreamSizeCalculator>()
        // Zero space gives a bare "0", not "00:00".
        assertEquals("0", calculator.toTime(0, VideoResolution.RES_720))
        assertEquals("01:00", calculator.toTime(StreamSizeCalculator.MP4_720_SEC * 3_600L, VideoResolution.RES_720))
        // An hour's worth of space at 720 lasts 24 minutes at 1080, so the 1080 rate is about 2.5
        // times higher.
        assertEquals("00:24", calculator.toTime(StreamSizeCalculator.MP4_720_SEC * 3_600L, VideoResolution.RES_1080))
        assertEquals("00:59", calculator.toTime(StreamSizeCalculator.MP4_240_SEC * 3_599L, VideoResolution.RES_240))
        // 24 hours or more gives null.
        assertNull(calculator.toTime(StreamSizeCalculator.MP4_240_SEC * 86_400L, VideoResolution.RES_240))
    }
}
