/*
 * Drives BillingServiceImpl against the test BillingClient lists of product details and owned
 * purchases. One test grants a licence from an owned subscription and takes it away once the
 * purchase is gone. The other checks an unknown product and a failed purchase flow, read through
 * EventBus messages and LicenseService.
 */
package studio.mp3.srstudio.utils.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import studio.mp3.srstudio.AppTest
import studio.mp3.srstudio.data.messages.PurchaseStateChangedMessage
import studio.mp3.srstudio.license_service.LicenseService
import studio.mp3.srstudio.settings.SharedPreferencesProvider
import studio.mp3.srstudio.utils.billing.exceptions.BillingException

/**
 * EventBus subscriber that keeps every PurchaseStateChangedMessage in arrival order.
 */
class PurchaseMessages {
    val received = mutableListOf<PurchaseStateChangedMessage>()

    @Subscribe
    fun onMessage(message: PurchaseStateChangedMessage) {
        received += message
    }
}

class BillingServiceImplTest : AppTest() {
    private val koin get() = GlobalContext.get()


    @Test
    fun subscriptionInHistoryGrantsAndAcknowledgesTheLicenceAndNoPurchaseEndsIt() {
        BillingClient.testSkuDetails += SkuDetails("yearsubscription", BillingClient.SkuType.SUBS, 19_990_000, "USD")
        // The third argument is the purchase time, which is read back as PURCHASE_TIME below.
        val purchase = Purchase("yearsubscription", "token-year", 5_000L)
        BillingClient.testOwnedPurchases += purchase
        val billing = koin.get<BillingService>()
        billing.init()
        idle()
        val licence = koin.get<LicenseService>().isLicensed
        assertEquals(true, licence.value)
        assertEquals(5_000L, koin.get<SharedPreferencesProvider>().getLong("PURCHASE_TIME", 0))
        assertTrue(purchase.isAcknowledged)

        // With no owned purchase left, the history check revokes the licence both in memory and in
        // preferences.
        BillingClient.testOwnedPurchases.clear()
        billing.handlePurchaseHistory()
        idle()
        assertEquals(false, licence.value)
        // The default of true makes this pass only if false was stored.
        assertEquals(false, koin.get<SharedPreferencesProvider>().getBoolean("IS_LICENSED", true))
    }

    @Test
    fun unknownProductThrowsAndFailedPurchasePostsNotBought() {
        BillingClient.testSkuDetails += SkuDetails("nforever", BillingClient.SkuType.INAPP, 4_990_000, "USD")
        val billing = koin.get<BillingService>()
        billing.init()
        // Loads the in-app details before the launches below.
        billing.queryInAppDetails().subscribe()
        idle()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A product id with no loaded details throws.
        assertThrows(BillingException::class.java) { billing.launchBilling(activity, "noneyear") }

        val messages = PurchaseMessages()
        EventBus.getDefault().register(messages)
        // Unregistering in finally keeps a failing launch from leaving the subscriber on the
        // shared default bus.
        try {
            assertTrue(billing.launchBilling(activity, "nforever"))
            idle()
        } finally {
            EventBus.getDefault().unregister(messages)
        }
        // Exactly one not-bought message reaches the bus, and the licence stays off.
        assertEquals(listOf(PurchaseStateChangedMessage("", false)), messages.received)
        assertEquals(false, koin.get<LicenseService>().isLicensed.value)
    }
}
