/*
 * Runs a purchase offer screen whose layout is data-bound to OffersViewModel, and hands itself to
 * that view model as its OffersView so the view model can show the repeat-pay dialog, reach the
 * activity and resolve strings. On a fresh start it asks for prices and logs where the screen was
 * opened from to Amplitude and Firebase. LiveData observers turn view model messages into toasts
 * and close the screen on request. Between onStart and onStop it listens on EventBus, passing
 * purchase state changes to the view model and closing itself when a sticky open request names
 * another screen.
 */
package studio.mp3.srstudio.ui.activities.offers

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import studio.mp3.srstudio.R
import studio.mp3.srstudio.data.messages.ActivityOpenRequestMessage
import studio.mp3.srstudio.data.messages.PurchaseStateChangedMessage
import studio.mp3.srstudio.databinding.ActivityOffersBinding
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics

class OffersActivity : AppCompatActivity(), OffersView {
    private lateinit var binding: ActivityOffersBinding

    private val offersViewModel: OffersViewModel by viewModel()

    private val analytics: Mp3StudioFirebaseAnalytics by inject()
    private val amplitudeUtils: AmplitudeUtils by inject()

    companion object {
        const val place = "place"
        const val TAG = "OfferActivity"

        const val OFFERS_ACTIVITY_NAME = "OFFERS_ACTIVITY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_offers)
        binding.lifecycleOwner = this
        binding.viewModel = offersViewModel
        // Hands the view model this activity as its OffersView before prices are requested or a
        // purchase can start.
        offersViewModel.bindView(this)

        binding.btnClose.setOnClickListener {
            finish()
        }

        // A null bundle means a fresh start rather than a recreation such as rotation, so prices
        // are requested and the opening is logged once per screen.
        if (savedInstanceState == null) {
            offersViewModel.initPrices()
            val screenOpenPlace = intent.getStringExtra(place)

            // An absent or empty place extra skips both analytics events.
            if (screenOpenPlace != null && screenOpenPlace.isNotEmpty()) {
                amplitudeUtils.logEvent(
                    "subscriptionBuyOffer", mapOf(place to screenOpenPlace)
                )

                val bundle = Bundle()
                bundle.putString(place, screenOpenPlace)
                analytics.logEvent(
                    "subscriptionBuyOffer",
                    bundle
                )
            }

        }

        offersViewModel.message.observe(this, {
            if (it != null) {
                Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            }
        })

        offersViewModel.needToClose.observe(this, {
            if (it != null && it) {
                offersViewModel.clearMessages()
                finish()
            }
        })

        findViewById<Button>(R.id.btnCheckout).setOnClickListener {
            offersViewModel.purchase(this)
        }
    }

    override fun onStart() {
        super.onStart()

        // Registration lasts only while the screen is started, so purchase messages reach the view
        // model only then, and a sticky ActivityOpenRequestMessage posted earlier is delivered as
        // soon as registration happens.
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onMessageEvent(message: PurchaseStateChangedMessage) {
        offersViewModel.onPurchaseMessageReceived(message)
    }

    @Subscribe(sticky = true)
    fun onMessageEvent(message: ActivityOpenRequestMessage) {
        // A request naming any other screen closes this one, while a request carrying
        // OFFERS_ACTIVITY_NAME leaves it open.
        if (message.name != OFFERS_ACTIVITY_NAME) {
            finish()
        }
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
    }

    override fun showRepeatPayDialog() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_repeat_pay, null)

        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()

        dialog.show()

        // Both buttons are found with safe calls, so a layout missing either id leaves that button
        // without a handler.
        dialogView.findViewById<Button>(R.id.btn_repeat)?.setOnClickListener {
            offersViewModel.repeatPayClick()

            dialog.dismiss()
        }

        dialogView.findViewById<Button>(R.id.btn_cancel)?.setOnClickListener {
            dialog.cancel()
        }

        // Runs after the cancel button or a back press, but not after the dismiss that follows a
        // repeat click.
        dialog.setOnCancelListener {
            offersViewModel.repeatCloseClick()
        }
    }

    override fun provideActivity(): Activity = this

    override fun getStringTranslation(resource: Int): String = resources.getString(resource)
}
