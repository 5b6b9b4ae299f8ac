/*
 * Shows an alternative offer screen, binds its layout to OffersViewModel and hands user actions
 * and purchase events to that view model. The view model calls back through OffersView to reach
 * this activity, open the repeat-pay dialog and resolve string resources. Event bus subscriptions
 * are active only between onStart and onStop, so purchase-state messages posted while the screen
 * is stopped do not reach it. The activity finishes on the close button, when needToClose becomes
 * true, or when a sticky open request names another screen.
 */
package studio.mp3.srstudio.ui.activities.offers

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import studio.mp3.srstudio.R
import studio.mp3.srstudio.data.OfferType
import studio.mp3.srstudio.data.messages.ActivityOpenRequestMessage
import studio.mp3.srstudio.data.messages.PurchaseStateChangedMessage
import studio.mp3.srstudio.databinding.ActivityAltOffersBinding
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics

class AltOffersActivity : AppCompatActivity(), OffersView {

    private val offersViewModel by viewModel<OffersViewModel>()
    private lateinit var binding: ActivityAltOffersBinding
    private val analytics by inject<Mp3StudioFirebaseAnalytics>()
    private val amplitudeUtils by inject<AmplitudeUtils>()

    companion object {
        const val TAG = "OfferActivity"
        const val OFFERS_ACTIVITY_NAME = "OFFERS_ACTIVITY"
        const val place = "place"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alt_offers)
        binding.lifecycleOwner = this
        binding.viewModel = offersViewModel
        offersViewModel.bindView(this)

        binding.btnClose.setOnClickListener {
            finish()

        }

        // Runs only on a fresh launch, not after recreation. Prices load, FOREVER is preselected
        // and the analytics event fires once per opening instead of again on every rotation.
        savedInstanceState ?: run {
            offersViewModel.initPrices()
            offersViewModel.setOfferType(OfferType.FOREVER)

            // The "place" constant is both the intent extra key and the parameter name in both
            // analytics events. A missing or empty extra logs nothing.
            intent.getStringExtra(place)?.let { placeValue ->
            if (placeValue.isNotEmpty()){
                amplitudeUtils.logEvent("subscriptionBuyOffer", mapOf(place to placeValue))
                analytics.logEvent("subscriptionBuyOffer", Bundle().apply { putString(place, placeValue) })
                }
            }
        }

        offersViewModel.message.observe(this, Observer {
            it?.let {
                Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            }
        })

        // A null or false value is ignored, so only an explicit true closes the screen.
        offersViewModel.needToClose.observe(this, Observer { needToClose ->
            needToClose?.let {
                if (it) {
                    offersViewModel.clearMessages()
                    finish()
                }

            }
        })


        findViewById<Button>(R.id.btnCheckout).setOnClickListener { offersViewModel.purchase(this) }

    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }


    @Subscribe
    fun onMessageEvent(msg: PurchaseStateChangedMessage) {
        offersViewModel.onPurchaseMessageReceived(msg)
    }


    /**
     * Because the subscription is sticky, the latest open request is delivered again on register
     * in onStart. If it named another activity, this screen closes right after starting.
     */
    @Subscribe(sticky = true)
    fun onMessageEvent(msg: ActivityOpenRequestMessage) {
        if (msg.name != OFFERS_ACTIVITY_NAME) {
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    /**
     * The repeat button calls dismiss, which does not fire the cancel listener, so only
     * repeatPayClick is reported. The cancel button, back press or an outside touch cancel the
     * dialog, which reports repeatCloseClick.
     */
    override fun showRepeatPayDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_repeat_pay, null)
        val alertDialog: AlertDialog = AlertDialog.Builder(this).setView(view).create()
        alertDialog.show()

        view.findViewById<Button>(R.id.btn_repeat)?.apply {
            setOnClickListener {
                offersViewModel.repeatPayClick()
                alertDialog.dismiss()
            }
        }

        view.findViewById<Button>(R.id.btn_cancel)?.apply {
            setOnClickListener {
                alertDialog.cancel()
            }
        }

        alertDialog.setOnCancelListener { offersViewModel.repeatCloseClick() }
    }


    override fun provideActivity(): Activity = this

    override fun getStringTranslation(resource: Int): String {
        return resources.getString(resource)
    }


}
