package studio.mp3.srstudio.license_service

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import studio.mp3.srstudio.AppTest
import studio.mp3.srstudio.records_counter.RecordsCounter
import studio.mp3.srstudio.ui.SplashScreenActivity
import studio.mp3.srstudio.ui.activities.main.MainActivity

class LicenseServiceImplTest : AppTest() {

    @Test
    fun purchaseHistoryAtStartGrantsTheLicenceAndOnResumeWithoutPurchaseEndsIt() {
        BillingClient.testSkuDetails += SkuDetails("nforever", BillingClient.SkuType.INAPP, 4_990_000, "USD")
        BillingClient.testOwnedPurchases += Purchase("nforever", "token-forever", 1_000L, isAcknowledged = true)
        val koin = GlobalContext.get()
        val counter = koin.get<RecordsCounter>()
        repeat(3) { counter.increase(); idle() }

        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        idle()
        val licence = koin.get<LicenseService>().isLicensed
        assertEquals(true, licence.value)
        assertTrue(counter.isPossibleToRecord())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertEquals(true, licence.value)
        BillingClient.testOwnedPurchases.clear()
        main.pause().resume()
        idle()
        assertEquals(false, licence.value)
        assertFalse(counter.isPossibleToRecord())
        main.close()
        splash.close()
    }
}
