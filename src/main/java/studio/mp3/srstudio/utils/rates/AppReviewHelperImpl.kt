package studio.mp3.srstudio.utils.rates

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.google.android.play.core.review.ReviewManagerFactory

import io.reactivex.Completable

import studio.mp3.srstudio.BuildConfig
import studio.mp3.srstudio.R

class AppReviewHelperImpl : AppReviewHelper {

    /**
     * Completes when the in-app review flow has finished; errors when the flow cannot be requested
     * or launched.
     */
    override fun start(activity: Activity): Completable = Completable.create { emitter ->
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (!request.isSuccessful) {
                emitter.onError(request.exception ?: Exception("Review flow request failed"))
                return@addOnCompleteListener
            }
            manager.launchReviewFlow(activity, request.result).addOnCompleteListener { launch ->
                if (launch.isSuccessful) emitter.onComplete()
                else emitter.onError(launch.exception ?: Exception("Review flow launch failed"))
            }
        }
    }

    override fun openPlayMarket(activity: Activity) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=${BuildConfig.APPLICATION_ID}")
        )
        // Devices with no app handling the market scheme get a toast instead of a crash.
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.play_market_error, Toast.LENGTH_SHORT).show()
        }
    }
}
