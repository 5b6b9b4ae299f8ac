/*
 * Holds the rating picked in the rate-us dialog and, on send, routes it to the in-app review flow
 * or a feedback email, logging analytics on each path. bindView must run first, since every view
 * call goes through the weakly held view and is skipped when none is bound.
 */
package studio.mp3.srstudio.ui.dialogs.reateus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import studio.mp3.srstudio.settings.Settings
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics
import studio.mp3.srstudio.utils.email.EmailSender
import studio.mp3.srstudio.utils.rates.AppReviewHelper

class RateUsViewModel(
    val settings: Settings,
    private val emailSender: EmailSender,
    private val appReviewHelper: AppReviewHelper,
    private val amplitudeUtils: AmplitudeUtils,
    private val analytics: Mp3StudioFirebaseAnalytics
) : ViewModel() {
    companion object {
        const val FEEDBACK_EMAIL = "feedback@mail.example"
        const val FEEDBACK_SUBJECT = "SCREENRECORDER FEEDBACK"
    }

    /**
     * Weak so this ViewModel does not keep a destroyed dialog alive; it stays null until bindView
     * runs.
     */
    private var _view: WeakReference<RateUsView>? = null

    private val _rate = MutableLiveData(0)
    val rate: LiveData<Int> get() = _rate

    fun setRate(value: Int) {
        _rate.postValue(value)
    }

    fun send() {
        val value = rate.value
        // Zero is the initial value and means no star was picked, so nothing is sent or logged.
        if (value == null || value == 0) return

        amplitudeUtils.logEvent("ratingSend", mapOf("score" to value.toString()))

        settings.setFeedbackSent()
        // Ratings 4 and 5 start the review flow, while 1 to 3 send an email; for example, a rating
        // of 2 gives the subject "SCREENRECORDER FEEDBACK: RATE 2".
        if (value > 3) {
            _view?.get()?.provideActivity()?.let { context ->
                appReviewHelper
                    .start(context)
                    .subscribe(
                        {
                            _view?.get()?.close()
                        },
                        {
                            analytics.logException(it)
                            amplitudeUtils.logEvent(
                                "ratingSendError",
                                mapOf("message" to (it.message ?: "unknown"))
                            )
                            // If the review flow fails, this falls back to openPlayMarket with the
                            // same activity.
                            appReviewHelper.openPlayMarket(context)
                        })
            }
        } else {
            try {
                emailSender.send(FEEDBACK_EMAIL, "$FEEDBACK_SUBJECT: RATE $value", "")
            } catch (e: Exception) {
                _view?.get()?.showErrorToast()
                analytics.logException(e)
                amplitudeUtils.logEvent(
                    "ratingSendError",
                    mapOf("message" to ("Email sending error: ${e.message ?: "unknown"}"))
                )
            }
        }
        // Runs right after either branch starts, without waiting for the review result.
        _view?.get()?.close()
    }

    fun close() {
        // Stores the decline time in epoch milliseconds, whereas send calls setFeedbackSent
        // instead.
        settings.feedbackSendDeclinedAt = System.currentTimeMillis()
        _view?.get()?.close()
    }

    fun bindView(view: RateUsView) {
        _view = WeakReference(view)
        amplitudeUtils.logEvent("ratingShow")
    }
}
