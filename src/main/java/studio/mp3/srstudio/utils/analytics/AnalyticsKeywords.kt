/*
 * Collects the string constants used as analytics event names, property keys and property values,
 * grouped by app area. Because they are const vals in a companion object, callers read them as
 * AnalyticsKeywords.name and the compiler inlines each value at its use site. Changing a value
 * therefore changes every place that uses it once callers are recompiled.
 */
package studio.mp3.srstudio.utils.analytics

/**
 * Serves only as a namespace and is not meant to hold instance state.
 */
class AnalyticsKeywords {
  companion object {
    // Common
    const val place = "place"
    /**
     * These generic keys are shared across areas, so a rename affects every area that uses them.
     */
    const val what = "what"
    const val exception = "exception"
    const val message = "message"
    const val stackTrace = "stackTrace"
    const val state = "state"
    const val extra = "extra"

    // Lifecycle
    const val appStart = "AppStart"

    // Video recording
    const val recording = "recording"
    const val recStartButton = "recStartButton"
    const val recPause = "recPause"
    const val recStart = "recStart"
    const val recStop = "recStop"
    const val videoRecorded = "videoRecorded"
    const val fileName = "fileName"
    const val resolution = "resolution"
    const val bitrate = "bitrate"
    const val frameRate = "frameRate"
    const val screenSize = "screenSize"
    const val screenDensity = "screenDensity"
    const val time = "time"
    const val orientation = "orientation"
    /**
     * These are values for the orientation key rather than keys, and their names are longer than
     * the strings they hold.
     */
    const val orientationLandscape = "landscape"
    const val orientationPortrait = "portrait"
    const val recMenu = "recMenu"
    const val firstRecStart = "firstRecStart"
    /**
     * Several place* constants drop the prefix in their value; for example, placeResumeAfterPause
     * holds "errorResumeAfterPause".
     */
    const val placeRecModeConflict = "recModeConflict"
    const val placeScreenOffAction = "screenOffAction"
    const val placeWidget = "widget"
    const val placeCloseAppAction = "closeAppAction"
    const val placeResumeAfterPause = "errorResumeAfterPause"
    const val onSound = "onSound"
    const val recSettings = "recSettings"
    const val orientationSettings = "orientationSettings"
    const val watermark = "watermark"
    const val onMicro = "onMicro"

    // Main menu keywords
    const val videoShare = "videoShare"
    const val mainMenu = "mainMenu"
    const val videoSaveToGallery = "videoSaveToGallery"
    const val videoSaveToGalleryPermissionDenied = "videoSaveToGalleryPermissionDenied"
    const val videoRenameStart = "videoRenameStart"
    const val videoRenameSuccess = "videoRenameSuccess"
    const val videoDelete = "videoDelete"
    /**
     * Holds "menu", which is distinct from mainMenu's "mainMenu".
     */
    const val placeMenu = "menu"

    // Downloads
    const val downloadVM = "downloadVM"

    // Advertisement
    const val interstitialsShowed = "interstitialsShowed"
    /**
     * Differs from interstitialsShowed by one letter, and the two strings are separate values.
     */
    const val interstitialShowed = "interstitialShowed"
    const val adsTimeout = "adsTimeout"

    // Permissions
    const val permissionDisplayOver = "permissionDisplayOver"
    const val permissionDisplayOverSuccess = "permissionDisplayOverSuccess"
    const val permissionRecord = "permissionRecord"
    const val permissionRecordSuccess = "permissionRecordSuccess"
    const val permissionNotification = "permissionNotification"
    const val permissionNotificationShow = "permissionNotificationShow"

    // Recorder
    const val recorderError = "recorderError"
    const val recorderStartError = "recorderStartError"
    /**
     * The value of prepareError does not contain the word "recorder", unlike recorderError and
     * recorderStartError above it.
     */
    const val prepareError = "prepareError"
    const val surfaceError = "surfaceError"
    const val recPauseError = "recPauseError"
    const val recStopError = "recStopError"

    // Notifications
    const val notificationTutorialShow = "notificationTutorialShow"
    const val notificationTutorialOk = "notificationTutorialOk"

    // Ad tracking
    const val showInterstitialError = "showInterstitialError"

    // Rating
    const val ratingShow = "ratingShow"
    const val ratingSend = "ratingSend"
    const val ratingSendError = "ratingSendError"
    /**
     * The constant name is ratingScore but the value is only "score", so searches by value must
     * use "score".
     */
    const val ratingScore = "score"

    // Widget
    const val widgetRemove = "widgetRemove"

    // Payment
    const val purchase = "purchase"
    const val purchaseAcknowledge = "purchaseAcknowledge"
    const val subscriptionBuyStart = "subscriptionBuyStart"
    const val subscriptionBuyOffer = "subscriptionBuyOffer"
    const val billing = "billing"
    const val billingState = "billingState"
    /**
     * billingState and billingStateLabel are separate keys.
     */
    const val billingStateLabel = "billingStateLabel"
    const val offerPricesRetrievingError = "offerPricesRetrievingError"
    const val responseCode = "responseCode"
    const val featureProductId = "featureProductId"
    /**
     * sku and featureProductId are distinct keys for product identifiers.
     */
    const val sku = "sku"
    const val repeatPayShow = "repeatPayShow"
    const val repeatPayClick = "repeatPayClick"
    const val repeatPayCancel = "repeatPayCancel"
    const val isLicensed = "isLicensed"
  }
}
