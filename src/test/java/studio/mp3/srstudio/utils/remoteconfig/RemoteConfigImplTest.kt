/*
 * Checks that after init the shipped RemoteConfig defaults put tests 884 and 4 in group A. It also
 * checks that the code reading them, Test4Provider and OffersActivityProvider, follows group A.
 */
package studio.mp3.srstudio.utils.remoteconfig

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import studio.mp3.srstudio.AppTest
import studio.mp3.srstudio.ui.activities.offers.OffersActivity
import studio.mp3.srstudio.ui.activities.offers.OffersActivityProvider
import studio.mp3.srstudio.utils.growth.Test4Provider

class RemoteConfigImplTest : AppTest() {
    @Test
    fun shippedDefaultsKeepBothTestsOffInGroupA() {
        val koin = GlobalContext.get()
        val remoteConfig = koin.get<RemoteConfig>()
        var initialised = false
        // The flag is set only when init completes, and idle lets that happen.
        remoteConfig.init().subscribe { initialised = true }
        idle()
        assertTrue(initialised)

        assertEquals("A", remoteConfig.getStringTest(884, "group"))
        assertEquals("A", remoteConfig.getStringTest(4, "group"))
        assertFalse(remoteConfig.isTestEnabled(884))
        assertFalse(remoteConfig.isInAltGroup(884))
        assertFalse(koin.get<Test4Provider>().isInAltGroup)
        // Group A resolves the limit source to OffersActivity itself.
        assertEquals(OffersActivity::class.java.name, koin.get<OffersActivityProvider>().getIntent(app, "limit").component!!.className)
    }
}
