package studio.mp3.srstudio.di

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.dsl.module

import studio.mp3.srstudio.data.AppDatabase
import studio.mp3.srstudio.data.VideoItemDAO
import studio.mp3.srstudio.license_service.LicenseService
import studio.mp3.srstudio.records_counter.RecordsCounter
import studio.mp3.srstudio.services.RecordingPanelModel
import studio.mp3.srstudio.services.RecordingPanelView
import studio.mp3.srstudio.services.RecordingPanelViewImpl
import studio.mp3.srstudio.services.RecordingPanelViewModel
import studio.mp3.srstudio.settings.Mp3StudioSettings
import studio.mp3.srstudio.settings.Settings
import studio.mp3.srstudio.settings.SharedPreferencesProvider
import studio.mp3.srstudio.settings.SharedPreferencesProviderImpl
import studio.mp3.srstudio.ui.activities.main.MainActivityViewModel
import studio.mp3.srstudio.ui.activities.offers.OffersActivityProvider
import studio.mp3.srstudio.ui.activities.offers.OffersActivityProviderImpl
import studio.mp3.srstudio.ui.activities.offers.OffersModel
import studio.mp3.srstudio.ui.activities.offers.OffersViewModel
import studio.mp3.srstudio.ui.activities.result.ResultModel
import studio.mp3.srstudio.ui.activities.result.ResultViewModel
import studio.mp3.srstudio.ui.dialogs.reateus.RateUsDialog
import studio.mp3.srstudio.ui.dialogs.reateus.RateUsViewModel
import studio.mp3.srstudio.ui.dialogs.rename.RenameDialog
import studio.mp3.srstudio.ui.dialogs.rename.RenameViewModel
import studio.mp3.srstudio.ui.fragments.main.MainModel
import studio.mp3.srstudio.ui.fragments.main.MainViewModel
import studio.mp3.srstudio.ui.fragments.settings.SettingsModel
import studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel
import studio.mp3.srstudio.ui.fragments.video_list.VideoListModel
import studio.mp3.srstudio.ui.fragments.video_list.VideoListViewModel
import studio.mp3.srstudio.utils.ActivityUtils
import studio.mp3.srstudio.utils.ServiceUtils
import studio.mp3.srstudio.utils.ShareUtils
import studio.mp3.srstudio.utils.StreamSizeCalculator
import studio.mp3.srstudio.utils.SystemUtils
import studio.mp3.srstudio.utils.VideoBitrateUtils
import studio.mp3.srstudio.utils.advertise.Test4Interstitial
import studio.mp3.srstudio.utils.advertise.Test4InterstitialImpl
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics
import studio.mp3.srstudio.utils.billing.BillingService
import studio.mp3.srstudio.utils.currency.CurrencyHelper
import studio.mp3.srstudio.utils.currenttime.CurrentTime
import studio.mp3.srstudio.utils.currenttime.CurrentTimeImpl
import studio.mp3.srstudio.utils.email.EmailSender
import studio.mp3.srstudio.utils.growth.Test4Provider
import studio.mp3.srstudio.utils.growth.Test4ProviderImpl
import studio.mp3.srstudio.utils.memory.MemoryInfoProvider
import studio.mp3.srstudio.utils.memory.SizeFormat
import studio.mp3.srstudio.utils.rates.AppReviewHelper
import studio.mp3.srstudio.utils.rates.RateUsChecker
import studio.mp3.srstudio.utils.remoteconfig.RemoteConfig
import studio.mp3.srstudio.utils.remoteconfig.RemoteConfigImpl

/**
 * Needs RateUsChecker, which applicationModule binds separately.
 */
private val appReviewHelperDefinition: Definition<AppReviewHelper> = {
    AppReviewHelper(
        context = androidContext(),
        rateUsChecker = get()
    )
}

private val rateUsCheckerDefinition: Definition<RateUsChecker> = {
    RateUsChecker(
        settings = get()
    )
}

private val rateUsDialogDefinition: Definition<RateUsDialog> = {
    RateUsDialog(
        settings = get()
    )
}

private val renameDialogDefinition: Definition<RenameDialog> = { RenameDialog() }

/**
 * Singles here are created lazily on first request, not when the module loads. androidContext()
 * needs the application context given to Koin at startup, and throws without it.
 */
val applicationModule = module {

    // Declared as a single, not with viewModel, so one instance lives for the whole Koin context
    // and every caller shares it. It is not tied to any ViewModelStore.
    single {
        RecordingPanelViewModel()
    }

    single {
        ActivityUtils()
    }

    // Every get() in this file resolves by the constructor parameter's declared type. A dependency
    // must be bound under exactly that type, the interface rather than the implementation, or
    // resolution throws at first use.
    single<SharedPreferencesProvider> {
        SharedPreferencesProviderImpl(
            context = androidContext()
        )
    }

    // Needs the SharedPreferencesProvider binding above. RemoteConfig, LicenseService,
    // BillingService, RateUsChecker and several models and view models in turn take Settings.
    single<Settings> {
        Mp3StudioSettings(
            preferencesProvider = get()
        )
    }

    single<ShareUtils>(definition = shareUtilsDefinition)

    single {
        SystemUtils(
            context = androidContext()
        )
    }

    single<CurrentTime> {
        CurrentTimeImpl()
    }

    single<RemoteConfig> {
        RemoteConfigImpl(
            settings = get()
        )
    }

    single<OffersActivityProvider> {
        OffersActivityProviderImpl()
    }

    single { AppDatabase.buildDatabase(get()) }

    // Obtained through AppDatabase.getInstance with the application context, not through get() on
    // the AppDatabase single declared above.
    single<VideoItemDAO>(definition = videoItemDAODefinition)

    single<VideoListModel>(definition = videoListModelDefinition)
    single<ResultModel>(definition = resultModelDefinition)
    single<OffersModel>(definition = offersModelDefinition)
    single<SettingsModel>(definition = settingsModelDefinition)
    single<MainModel>(definition = mainModelDefinition)
    single<RecordingPanelModel>(definition = recordingPanelModelDefinition)
    single<SizeFormat>(definition = sizeFormatDefinition)
    single<CurrencyHelper>(definition = currencyHelperDefinition)
    single<BillingService>(definition = billingServiceDefinition)
    single<ServiceUtils>(definition = serviceUtilsDefinition)

    single {
        StreamSizeCalculator()
    }

    single {
        VideoBitrateUtils()
    }

    single<RateUsChecker>(definition = rateUsCheckerDefinition)

    single {
        MemoryInfoProvider(androidContext())
    }

    // Bound only as RecordingPanelView. The definition returns RecordingPanelViewImpl, but Koin
    // registers it under the type given here, so a request for RecordingPanelViewImpl itself finds
    // no definition.
    single<RecordingPanelView>(definition = recordingPanelViewDefinition)

    single {
        RecordsCounter(androidContext())
    }

    single<LicenseService>(definition = licenseServiceDefinition)

    single {
        Mp3StudioFirebaseAnalytics(androidContext())
    }

    single {
        AmplitudeUtils(androidContext())
    }

    // Both dialogs are singles, so every injection returns the same dialog object rather than a
    // fresh one.
    single<RateUsDialog>(definition = rateUsDialogDefinition)
    single<RenameDialog>(definition = renameDialogDefinition)
    single {
        EmailSender(
            context = androidContext()
        )
    }
    // Registered under Test4Provider only, so Test4ProviderImpl cannot be resolved by its own
    // type. The same holds for Test4Interstitial below.
    single<Test4Provider>(definition = test4ProviderDefinition)
    single<AppReviewHelper>(definition = appReviewHelperDefinition)
    single<Test4Interstitial>(definition = test4InterstitialDefinition)
    // Each viewModel entry yields one instance per ViewModelStoreOwner. The instance survives
    // configuration changes and is cleared with its owner.
    viewModel<MainActivityViewModel>(definition = mainActivityViewModelDefinition)
    viewModel<VideoListViewModel>(definition = videoListViewModelDefinition)
    viewModel<SettingsViewModel>(definition = settingsViewModelDefinition)
    viewModel<OffersViewModel>(definition = offersViewModelDefinition)
    viewModel<ResultViewModel>(definition = resultViewModelDefinition)
    viewModel<RateUsViewModel>(definition = rateUsViewModelDefinition)
    viewModel<RenameViewModel>(definition = renameViewModelDefinition)
    viewModel<MainViewModel>(definition = mainViewModelDefinition)
}

private val renameViewModelDefinition: Definition<RenameViewModel> = {
    RenameViewModel(
        settings = get()
    )
}

private val rateUsViewModelDefinition: Definition<RateUsViewModel> = {
    RateUsViewModel(
        model = get(),
        settings = get()
    )
}

private val resultViewModelDefinition: Definition<ResultViewModel> = {
    ResultViewModel(
        videoListModel = get(),
        resultModel = get(),
        remoteConfig = get(),
        settings = get(),
        systemUtils = get(),
        offersActivityProvider = get(),
        billingService = get(),
        activityUtils = get(),
        appReviewHelper = get(),
        test4Provider = get(),
        test4Interstitial = get()
    )
}

private val offersViewModelDefinition: Definition<OffersViewModel> = {
    OffersViewModel(
        licenseService = get(),
        currencyHelper = get(),
        billingService = get(),
        activityUtils = get(),
        offersModel = get()
    )
}

private val settingsViewModelDefinition: Definition<SettingsViewModel> = {
    SettingsViewModel(
        model = get(),
        systemUtils = get()
    )
}

private val videoListViewModelDefinition: Definition<VideoListViewModel> = {
    VideoListViewModel(
        model = get(),
        systemUtils = get(),
        databaseVideoProvider = get()
    )
}

private val mainActivityViewModelDefinition: Definition<MainActivityViewModel> = {
    MainActivityViewModel(
        licenseService = get(),
        offersActivityProvider = get(),
        timeService = get(),
        recordsCounter = get()
    )
}

private val mainViewModelDefinition: Definition<MainViewModel> = {
    MainViewModel(
        licenseService = get(),
        test4Provider = get(),
        test4Interstitial = get(),
        settings = get()
    )
}

private val videoItemDAODefinition: Definition<VideoItemDAO> = {
    AppDatabase
        .getInstance(context = androidContext())
        .videoItemDAO()
}

private val shareUtilsDefinition: Definition<ShareUtils> = { ShareUtils(context = androidContext()) }

private val videoListModelDefinition: Definition<VideoListModel> = {
    VideoListModel(
        videoItemDAO = get(),
        systemUtils = get(),
        videoBitrateUtils = get()
    )
}

private val resultModelDefinition: Definition<ResultModel> = {
    ResultModel(
        videoItemDAO = get()
    )
}

private val offersModelDefinition: Definition<OffersModel> = {
    OffersModel(
        licenseService = get()
    )
}

private val settingsModelDefinition: Definition<SettingsModel> = {
    SettingsModel(
        settings = get()
    )
}

private val mainModelDefinition: Definition<MainModel> = {
    MainModel(
        settings = get()
    )
}

private val recordingPanelModelDefinition: Definition<RecordingPanelModel> = {
    RecordingPanelModel(
        preferencesProvider = get()
    )
}

private val sizeFormatDefinition: Definition<SizeFormat> = { SizeFormat() }

private val currencyHelperDefinition: Definition<CurrencyHelper> = {
    CurrencyHelper(
        context = androidContext()
    )
}

private val billingServiceDefinition: Definition<BillingService> = {
    BillingService(
        licenseService = get(),
        settings = get()
    )
}

private val serviceUtilsDefinition: Definition<ServiceUtils> = { ServiceUtils(context = androidContext()) }

private val recordingPanelViewDefinition: Definition<RecordingPanelViewImpl> = {
    RecordingPanelViewImpl(
        service = get()
    )
}

private val licenseServiceDefinition: Definition<LicenseService> = {
    LicenseService(
        settings = get()
    )
}

private val test4ProviderDefinition: Definition<Test4ProviderImpl> = {
    Test4ProviderImpl(
        settings = get()
    )
}

private val test4InterstitialDefinition: Definition<Test4InterstitialImpl> = { Test4InterstitialImpl() }
