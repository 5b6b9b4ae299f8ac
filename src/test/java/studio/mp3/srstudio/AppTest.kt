package studio.mp3.srstudio

import android.os.Looper
import androidx.core.content.FileProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.greenrobot.eventbus.EventBus
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import studio.mp3.srstudio.data.VideoItemDAO
import studio.mp3.srstudio.utils.billing.BillingService
import java.time.Duration
import kotlin.concurrent.thread

/**
 * Base of the app's tests: Robolectric starts the manifest's Application (and so Koin) for each test;
 * Koin is stopped after it, so the next test's Application can start it again. RxJava's timers run on the
 * main looper, so [idle] moves them along in simulated time. What outlives a test in the process is reset after it:
 * sticky events, the billing stand-in's test store, and FileProvider's roots (each test has other folders).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val app get() = RuntimeEnvironment.getApplication() as ScreenRecorderStudioApplication

    @Before
    fun timersOnMainLooper() {
        RxJavaPlugins.setComputationSchedulerHandler { AndroidSchedulers.mainThread() }
        EventBus.getDefault().removeAllStickyEvents()
    }

    @After
    fun stopApp() {
        stopKoin()
        RxJavaPlugins.reset()
        BillingClient.testSkuDetails.clear()
        BillingClient.testPurchasable.clear()
        BillingClient.testOwnedPurchases.clear()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Runs the main looper for [ms] of simulated time, letting background threads work in between. */
    protected fun idle(ms: Long = 0) {
        var left = ms
        do {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(left, 100)))
            left -= 100
        } while (left > 0)
    }

    /** Runs the main looper until [done] holds (background threads and real-time timers work meanwhile), at most [ms]. */
    protected fun waitFor(ms: Long = 6000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) idle(100)
        assertTrue(done())
    }

    /** Room refuses the main thread (the test's), so DAO calls run on another thread. */
    protected fun <T> db(block: (VideoItemDAO) -> T): T {
        var result: T? = null
        thread { result = block(GlobalContext.get().get<VideoItemDAO>()) }.join()
        @Suppress("UNCHECKED_CAST") return result as T
    }

    /** The user owns the lifetime licence: the billing stand-in, set to paid by test code, and the purchase history query at start. */
    protected fun buyLicence() {
        BillingClient.testSkuDetails += SkuDetails("nforever", BillingClient.SkuType.INAPP, 4_990_000, "USD")
        BillingClient.testOwnedPurchases += Purchase("nforever", "token-forever", 1_000L, isAcknowledged = true)
        GlobalContext.get().get<BillingService>().init()
        idle()
    }
}
