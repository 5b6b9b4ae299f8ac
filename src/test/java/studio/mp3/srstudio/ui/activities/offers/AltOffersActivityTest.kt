/*
 * Checks that when the remote config puts the user in group B of test 884, the offers intent leads
 * to the alternative screen. The test swaps the remote config in Koin, seeds one in-app product,
 * and starts billing. It then asks the offers provider for the "limit" intent and opens that
 * screen. It asserts the lifetime price and the derived full price, and that the golden frame is
 * on the lifetime offer's view only.
 */
package studio.mp3.srstudio.ui.activities.offers

import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import studio.mp3.srstudio.AppTest
import studio.mp3.srstudio.R
import studio.mp3.srstudio.utils.billing.BillingService
import studio.mp3.srstudio.utils.remoteconfig.RemoteConfig
import studio.mp3.srstudio.utils.remoteconfig.RemoteConfigImpl

class AltOffersActivityTest : AppTest() {

    /** The shipped defaults keep test 884 off; the remote config here reports group B for it. */
    @Test
    fun test884GroupBOpensAltOffersWithLifetimeOfferAndPrices() {
        // The override delegates everything to RemoteConfigImpl except isInAltGroup, which is true
        // only for 884. It is loaded before the provider is fetched, so getIntent consults this
        // config.
        loadKoinModules(module(override = true) {
            single<RemoteConfig> { object : RemoteConfig by RemoteConfigImpl() { override fun isInAltGroup(testNumber: Int) = testNumber == 884 } }
        })
        BillingClient.testSkuDetails += SkuDetails("nforever", BillingClient.SkuType.INAPP, 4_990_000, "USD")
        val koin = GlobalContext.get()
        koin.get<BillingService>().init()
        val intent = koin.get<OffersActivityProvider>().getIntent(app, "limit")
        // The provider, not the test, chooses the activity class; the assertion fails if group B
        // still routes to the standard screen.
        assertEquals(AltOffersActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(AltOffersActivity::class.java, intent).setup()
        val activity = screen.get()
        val price = activity.findViewById<TextView>(R.id.textView10)
        waitFor { price.text.contains("4.99") } // prices come through an io thread
        assertTrue(price.text.contains("4.99"))
        // The full price and the note both show 9.98, which is 4.99 doubled, so the test checks
        // the value derived from the lifetime price.
        assertTrue(activity.findViewById<TextView>(R.id.txtFullPrice).text.contains("9.98"))
        assertTrue(activity.findViewById<TextView>(R.id.tvNote).text.contains("9.98"))
        // Drawables loaded from one resource share a constant state, so comparing constant states
        // checks which resource each background came from.
        val golden = AppCompatResources.getDrawable(activity, R.drawable.golden_stroke_rounded_bg)!!.constantState
        assertEquals(golden, activity.findViewById<View>(R.id.view3).background.constantState)
        assertTrue(golden != activity.findViewById<View>(R.id.view).background.constantState)
        screen.close()
    }
}
