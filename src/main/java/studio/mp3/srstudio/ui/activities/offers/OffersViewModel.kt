/*
 * Backs the offers screen by holding LiveData for the selected offer, the formatted store prices,
 * a busy spinner, user messages and a close signal, and it turns the user's choice into a billing
 * launch. bindView should come before initPrices, because the dated note and the error message are
 * only produced when a view can be reached through the weak reference. initPrices fills the prices
 * from the billing service. purchase starts the flow for the selected offer's SKU, and
 * onPurchaseMessageReceived ends it. The spinner is shared state: while it is true, offer changes
 * and new purchases are ignored.
 */
package studio.mp3.srstudio.ui.activities.offers

import android.app.Activity
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.billingclient.api.SkuDetails

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat

import studio.mp3.srstudio.R
import studio.mp3.srstudio.data.OfferType
import studio.mp3.srstudio.data.messages.PurchaseStateChangedMessage
import studio.mp3.srstudio.license_service.LicenseService
import studio.mp3.srstudio.records_counter.RecordsCounter
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics
import studio.mp3.srstudio.utils.billing.BillingConnectionState
import studio.mp3.srstudio.utils.billing.BillingService
import studio.mp3.srstudio.utils.billing.BillingServiceImpl
import studio.mp3.srstudio.utils.billing.exceptions.BillingException
import studio.mp3.srstudio.utils.currency.CurrencyHelper
import studio.mp3.srstudio.utils.growth.Test4Provider
import studio.mp3.srstudio.utils.remoteconfig.RemoteConfig

class OffersViewModel(
    private val recordsCounter: RecordsCounter,
    private val model: OffersModel,
    private val billingService: BillingService,
    private val licenseService: LicenseService,
    private val currencyHelper: CurrencyHelper,
    private val analytics: Mp3StudioFirebaseAnalytics,
    private val amplitude: AmplitudeUtils,
    private val remoteConfig: RemoteConfig,
    private val test4Provider: Test4Provider
) : ViewModel() {

    /**
     * Held weakly so the view model, which can outlive the activity, does not keep it alive; every
     * use goes through get() and skips the step when the view is gone.
     */
    private var view: WeakReference<OffersView>? = null
    /**
     * Holds the price-loading subscription; each initPrices call replaces it.
     */
    private var disposable: Disposable? = null

    private val _spinner = MutableLiveData<Boolean>()
    val spinner: LiveData<Boolean> = _spinner

    private val _needToClose = MutableLiveData<Boolean>()
    val needToClose: LiveData<Boolean> = _needToClose

    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message

    /**
     * The starting offer depends on remote config group 884: FOREVER inside the alt group, TRIAL
     * otherwise.
     */
    private val _offerType = MutableLiveData<OfferType>(
        if (remoteConfig.isInAltGroup(884)) {
            OfferType.FOREVER
        } else {
            OfferType.TRIAL
        }
    )
    val offerType: LiveData<OfferType> = _offerType

    /**
     * Price fields start from the cached map in BillingServiceImpl, or "..." when the SKU is
     * absent, followed by a dollar sign; initPrices later replaces them with store prices and
     * local currency symbols.
     */
    private val _pricePerpetual =
        MutableLiveData<String>("${BillingServiceImpl.prices["nforever"]?.toString() ?: "..."} $")
    val pricePerpetual: LiveData<String> = _pricePerpetual

    private val _pricePerpetualX2 =
        MutableLiveData<String>("${BillingServiceImpl.prices["nforever"]?.toString() ?: "..."} $")
    val pricePerpetualX2: LiveData<String> = _pricePerpetualX2

    private val _priceTrial =
        MutableLiveData<String>("${BillingServiceImpl.prices["monthsubwithtrial"]?.toString() ?: "..."} $")
    val priceTrial: LiveData<String> = _priceTrial

    private val _priceMonthly =
        MutableLiveData<String>("${BillingServiceImpl.prices["nonemoth"]?.toString() ?: "..."} $")
    val priceMonthly: LiveData<String> = _priceMonthly

    private val _priceYear =
        MutableLiveData<String>("${BillingServiceImpl.prices["yearsubscription"]?.toString() ?: "..."} $")
    val priceYear: LiveData<String> = _priceYear

    private val _priceT884Year =
        MutableLiveData<String>("${BillingServiceImpl.prices["noneyear"]?.toString() ?: "..."} $")
    val priceT884Year: LiveData<String> = _priceT884Year

    private val _note = MutableLiveData<String>()
    val note: LiveData<String> = _note

    /**
     * Only a placeholder until initPrices reads the introductory price of "noneyear".
     */
    private val _introductoryPriceT884Year =
        MutableLiveData<String>("... $")
    val introductoryPriceT884Year: LiveData<String> = _introductoryPriceT884Year

    private val isLicensed: LiveData<Boolean> = licenseService.isLicensed

    val currentRecordsCount: LiveData<Int>
        get() = recordsCounter.current

    /**
     * Copied once at construction, so later changes to recordsCounter.max are not reflected here.
     */
    private val _maxDailyRecords = MutableLiveData(recordsCounter.max)
    val maxDailyRecords: LiveData<Int> = _maxDailyRecords

    private val _isLimitsVisible = MutableLiveData(false)
    val isLimitsVisible: LiveData<Boolean> = _isLimitsVisible

    fun isLicensed(): LiveData<Boolean> = isLicensed

    /**
     * Ignored while the spinner shows, so the selection cannot change mid-load or mid-purchase;
     * postValue applies later on the main thread, so the value read right after a post may still
     * be the old one.
     */
    fun setOfferType(type: OfferType) {
        if (spinner.value == true) return
        _offerType.postValue(type)
    }

    fun setPanelState(actionName: String) {
        model.setPanelState(actionName)
    }

    /**
     * Merges the subscription and in-app detail queries on the IO thread and delivers on the main
     * thread; retry(5) resubscribes to both up to five times before the error handler runs. Each
     * emitted list updates only the SKUs it contains, so the two lists fill different fields.
     */
    fun initPrices() {
        _spinner.postValue(true)
        disposable = Observable.merge(
            billingService.querySubscriptionDetails(),
            billingService.queryInAppDetails()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retry(5)
            .subscribe(
                {
                    // Cleared on the first list, possibly before the other query has answered.
                    _spinner.postValue(false)
                    var details = it.find { it.sku == "nonemoth" }

                    if (details != null) {
                        _priceMonthly.postValue(
                            getPriceWithCurrencySymbol(
                                details.priceAmountMicros,
                                details.priceCurrencyCode
                            )
                        )
                    }
                    details = it.find { it.sku == "yearsubscription" }
                    if (details != null) {
                        _priceYear.postValue(
                            getPriceWithCurrencySymbol(
                                details.priceAmountMicros,
                                details.priceCurrencyCode
                            )
                        )
                    }

                    // "noneyear" feeds both the regular and the introductory price, both formatted
                    // with the regular currency code.
                    details = it.find { it.sku == "noneyear" }
                    if (details != null) {
                        _priceT884Year.postValue(
                            getPriceWithCurrencySymbol(
                                details.priceAmountMicros,
                                details.priceCurrencyCode
                            )
                        )

                        _introductoryPriceT884Year.postValue(
                            getPriceWithCurrencySymbol(
                                details.introductoryPriceAmountMicros,
                                details.priceCurrencyCode
                            )
                        )
                    }

                    details = it.find { it.sku == "monthsubwithtrial" }
                    if (details != null) {
                        _priceTrial.postValue(
                            getPriceWithCurrencySymbol(
                                details.priceAmountMicros,
                                details.priceCurrencyCode
                            )
                        )
                    }

                    details = it.find { it.sku == "nforever" }
                    if (details != null) {
                        _pricePerpetual.postValue(
                            getPriceWithCurrencySymbol(
                                details.priceAmountMicros,
                                details.priceCurrencyCode
                            )
                        )

                        // Micros are doubled before formatting: 4,990,000 becomes 9,980,000 and is
                        // shown as "9.98" plus the symbol.
                        val priceX2 = getPriceWithCurrencySymbol(
                            details.priceAmountMicros * 2,
                            details.priceCurrencyCode
                        )

                        _pricePerpetualX2.postValue(priceX2)

                        // The note shows tomorrow's date and the doubled perpetual price
                        view?.get()?.getStringTranslation(R.string.text_alt_offer_dates_note)?.let {
                            // DayInMillis is an Int widened when added to the Long time, giving
                            // this moment tomorrow, formatted as dd.MM.yyyy.
                            val date = System.currentTimeMillis() + DayInMillis
                            val dateString = SimpleDateFormat(DatePattern).format(date)

                            // Placeholders are replaced case-insensitively; if no view is bound
                            // when prices arrive, the note stays unset.
                            _note.postValue(
                                it.replace("{Date}", dateString, true)
                                    .replace("{Price}", priceX2, true)
                            )
                        }
                    }
                },
                {
                    // Runs only after the retries are used up; the user message needs a live
                    // activity, but the error is logged to logcat, Firebase and Amplitude either
                    // way.
                    _spinner.postValue(false)
                    view?.get()?.provideActivity()?.let {
                        _message.postValue(it.getString(R.string.message_server_not_responding))
                    }
                    Log.e("Offers", "initPrices", it)
                    analytics.logException(it)
                    amplitude.logEvent("offerPricesRetrievingError")
                }
            )
    }

    /**
     * The else branch covers a null selection and any unlisted type, falling back to the yearly
     * subscription SKU.
     */
    private fun getSkuFromOfferType(): String =
        when (_offerType.value) {
            OfferType.TRIAL -> "monthsubwithtrial"
            OfferType.MONTH -> "nonemoth"
            OfferType.FOREVER -> "nforever"
            OfferType.T884YEAR -> "noneyear"
            else -> "yearsubscription"
        }

    /**
     * Both analytics start events are logged even when billing is not connected. After a
     * successful launch the spinner stays on until onPurchaseMessageReceived clears it.
     */
    fun purchase(activity: Activity) {
        if (spinner.value == true) return

        val sku = getSkuFromOfferType()

        amplitude.logEvent("subscriptionBuyStart", mapOf("featureProductId" to sku))
        analytics.logEvent("subscriptionBuyStart", Bundle().apply {
            putString("featureProductId", sku)
        })

        if (billingService.connectionState.value == BillingConnectionState.connected) {
            _spinner.postValue(true)

            // A false return and a BillingException both count as a failed start; only the
            // exception is sent to analytics.
            val launchStarted = try {
                billingService.launchBilling(activity, sku)
            } catch (exception: BillingException) {
                analytics.logException(exception)
                false
            }

            if (!launchStarted) {
                _spinner.postValue(false)
                _message.postValue("Subscription error, please try again later")
            }
        } else {
            _message.postValue("Subscription error, please try again later")
        }
    }

    /**
     * _message is set directly, so this must run on the main thread, and it clears at once so an
     * observer does not show the same text again; the close flag is only posted.
     */
    fun clearMessages() {
        _message.value = null
        _needToClose.postValue(false)
    }

    /**
     * A completed purchase signals the screen to close; otherwise the view is asked for the
     * repeat-pay dialog, whose buttons lead to repeatPayClick or repeatCloseClick. The spinner is
     * cleared in both cases.
     */
    fun onPurchaseMessageReceived(message: PurchaseStateChangedMessage) {
        if (message.isPurchased) {
            _needToClose.postValue(true)
        } else {
            amplitude.logEvent("repeatPayShow")
            view?.get()?.showRepeatPayDialog()
        }
        _spinner.postValue(false)
    }

    /**
     * Converts micros to units, so 4,990,000 becomes "4.99" followed by the symbol from
     * currencyHelper; "%.2f" uses the default locale, so the separator can be a comma.
     */
    private fun getPriceWithCurrencySymbol(
        price: Long,
        currency: String
    ): String = "%.2f %s".format(price / 1_000_000.0, currencyHelper.getCurrencySymbol(currency))

    companion object {
        const val DatePattern = "dd.MM.yyyy"

        // Computed in Int as 86,400,000, well inside Int range.
        const val DayInMillis = 24 * 60 * 60 * 1000
    }

    /**
     * Retries the purchase with the currently selected offer; nothing happens if the view is gone
     * or gives no activity.
     */
    fun repeatPayClick() {
        amplitude.logEvent("repeatPayClick")
        view?.get()?.provideActivity()?.let { activity ->
            purchase(activity)
        }
    }

    fun repeatCloseClick() {
        amplitude.logEvent("repeatPayCancel")
    }

    fun bindView(view: OffersView) {
        this.view = WeakReference(view)

        // Limits are shown only outside test4Provider's alt group, and this is reset on every
        // bind.
        _isLimitsVisible.postValue(!test4Provider.isInAltGroup)
    }
}
