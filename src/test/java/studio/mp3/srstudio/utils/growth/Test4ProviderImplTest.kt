/*
 * Puts the app in group B of test 4 through an overriding RemoteConfig and checks three effects
 * together. Recording stays possible after three records, and the offers screen opened from the
 * limit hides its footer and infinite-records text. The Test4Interstitial asks for an ad only for
 * a long record.
 */
package studio.mp3.srstudio.utils.growth

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import studio.mp3.srstudio.AppTest
import studio.mp3.srstudio.R
import studio.mp3.srstudio.records_counter.RecordsCounter
import studio.mp3.srstudio.ui.activities.offers.OffersActivity
import studio.mp3.srstudio.ui.activities.offers.OffersActivityProvider
import studio.mp3.srstudio.utils.advertise.InterstitialListener
import studio.mp3.srstudio.utils.advertise.Test4Interstitial
import studio.mp3.srstudio.utils.remoteconfig.RemoteConfig
import studio.mp3.srstudio.utils.remoteconfig.RemoteConfigImpl

class Test4ProviderImplTest : AppTest() {
    /** The shipped defaults keep test 4 off; the remote config here reports group B for it. */
    @Test
    fun test4GroupBLiftsTheDailyLimitHidesLimitsAndTriesAnInterstitialAfterLongRecords() {
        // override = true replaces the RemoteConfig definition; the delegate keeps
        // RemoteConfigImpl behaviour and puts only test number 4 in the alt group.
        loadKoinModules(module(override = true) {
            single<RemoteConfig> { object : RemoteConfig by RemoteConfigImpl() { override fun isInAltGroup(testNumber: Int) = testNumber == 4 } }
        })
        val koin = GlobalContext.get()
        val counter = koin.get<RecordsCounter>()
        // Each increase is idled so the count is settled before the limit check.
        repeat(3) { counter.increase(); idle() }
        assertTrue(counter.isPossibleToRecord())

        val intent = koin.get<OffersActivityProvider>().getIntent(app, "limit")
        // setup() runs create, start and resume, so the screen has applied its group state before
        // the checks.
        val screen = Robolectric.buildActivity(OffersActivity::class.java, intent).setup()
        val activity = screen.get()
        idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layFooter).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.textInfiniteRecords).visibility)

        val outcomes = mutableListOf<String>()
        val listener = object : InterstitialListener {
            override fun onInterstitialNotNeeded() { outcomes += "not needed" }
            override fun onInterstitialClosed() { outcomes += "closed" }
            override fun onInterstitialLoadFailed() { outcomes += "load failed" }
            override fun onInterstitialShowFailed() { outcomes += "show failed" }
        }
        val interstitial = koin.get<Test4Interstitial>()
        interstitial.showInterstitialIfNeed(activity, 9_999, listener)
        interstitial.showInterstitialIfNeed(activity, 10_000, listener)
        idle()
        // The short record is answered not needed, and then the long one fails to load, in that
        // order.
        assertEquals(listOf("not needed", "load failed"), outcomes)
        screen.close()
    }
}
