/*
 * Drives the standard offers screen against the fake billing client. The first test seeds a yearly
 * subscription and starts billing, as the splash screen does. It then selects the yearly offer and
 * checks out while nothing can be bought, which brings up a dialog. It then makes the product
 * purchasable and presses repeat, which must grant the licence, store it in preferences and close
 * the screen. The second test checks how a price is formatted in a currency that no locale uses.
 */
package studio.mp3.srstudio.ui.activities.offers

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import studio.mp3.srstudio.AppTest
import studio.mp3.srstudio.R
import studio.mp3.srstudio.license_service.LicenseService
import studio.mp3.srstudio.settings.SharedPreferencesProvider
import studio.mp3.srstudio.utils.billing.BillingService

class OffersActivityTest : AppTest() {

    @Test
    fun checkoutNotBoughtOffersRepeatPayThenBoughtGrantsLicenceAndCloses() {
        // A price and currency unlike the screen's fallback (19.99 $), so only billing's answer shows them.
        BillingClient.testSkuDetails += SkuDetails("yearsubscription", BillingClient.SkuType.SUBS, 7_490_000, "EUR")
        val koin = GlobalContext.get()
        koin.get<BillingService>().init() // as the splash screen does at start
        val intent = koin.get<OffersActivityProvider>().getIntent(app, "limit")
        // Without a group B remote config, the "limit" intent leads to the standard
        // OffersActivity.
        assertEquals(OffersActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(OffersActivity::class.java, intent).setup()
        val activity = screen.get()
        val yearOffer = activity.findViewById<LinearLayout>(R.id.layoutEachMonth)
        // The yearly offer's price is the first child of its layout, not a view with its own id.
        val yearPrice = yearOffer.getChildAt(0) as TextView
        waitFor { yearPrice.text.contains("7.49") } // prices come through an io thread
        // The amount 7_490_000 is shown as 7.49, followed by the currency symbol and the period.
        assertEquals("7.49 € per year", yearPrice.text.toString())
        val checkout = activity.findViewById<Button>(R.id.btnCheckout)
        // Until an offer is picked, the checkout button offers the free version; picking the
        // yearly offer turns it into a subscription purchase.
        assertEquals(activity.getString(R.string.text_get_free_version), checkout.text.toString())
        yearOffer.performClick()
        idle()
        assertEquals(activity.getString(R.string.text_purchase_subscription), checkout.text.toString())

        checkout.performClick()
        idle()
        // Nothing is purchasable yet, so the checkout shows a dialog, and the screen stays open so
        // the user can retry.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(activity.isFinishing)

        // The purchase is made available only now, so the repeat button's second attempt is the
        // one that succeeds.
        BillingClient.testPurchasable += Purchase("yearsubscription", "token-year", 1_000L)
        dialog.findViewById<Button>(R.id.btn_repeat).performClick()
        idle()
        assertEquals(true, koin.get<LicenseService>().isLicensed.value)
        assertTrue(koin.get<SharedPreferencesProvider>().getBoolean("IS_LICENSED", false))
        assertTrue(activity.isFinishing)
        screen.close()
    }

    @Test
    fun aCurrencyNoLocaleUsesShowsItsCode() {
        // 1_190_000_000 becomes 1190.00, and the ISO code MVR follows the amount in place of a
        // symbol. The activity is built without an intent here.
        BillingClient.testSkuDetails += SkuDetails("yearsubscription", BillingClient.SkuType.SUBS, 1_190_000_000, "MVR")
        GlobalContext.get().get<BillingService>().init()
        val screen = Robolectric.buildActivity(OffersActivity::class.java).setup()
        val yearPrice = screen.get().findViewById<LinearLayout>(R.id.layoutEachMonth).getChildAt(0) as TextView
        waitFor { yearPrice.text.contains("1190") }
        assertEquals("1190.00 MVR per year", yearPrice.text.toString())
        screen.close()
    }
}
