/*
 * Registers the app's dependencies in one Koin module, which the app must load when it starts
 * Koin. Koin builds nothing here until a type is first requested. A `single` entry then keeps one
 * shared instance for the life of the Koin container. A `factory` entry builds a new instance on
 * every lookup, and a `viewModel` entry ties each instance to the ViewModel store of the screen
 * that asks for it. Each `get()` is matched to a binding by the parameter type it fills, so a
 * missing binding fails at lookup time, not when the module loads.
 */
package studio.mp3.srstudio.di

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import studio.mp3.srstudio.data.AppDatabase
import studio.mp3.srstudio.data.VideoItemDAO
import studio.mp3.srstudio.license_service.LicenseService
import studio.mp3.srstudio.records_counter.RecordsCounter
import studio.mp3.srstudio.services.RecordingPanelModel
import studio.mp3.srstudio.services.RecordingPanelView
import studio.mp3.srstudio.services.RecordingPanelViewModel
import studio.mp3.srstudio.settings.Settings
import studio.mp3.srstudio.settings.SharedPreferencesProvider
import studio.mp3.srstudio.ui.activities.main.MainActivityViewModel
import studio.mp3.srstudio.ui.activities.offers.OffersActivityProvider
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
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics
import studio.mp3.srstudio.utils.billing.BillingService
import studio.mp3.srstudio.utils.currency.CurrencyHelper
import studio.mp3.srstudio.utils.currenttime.CurrentTime
import studio.mp3.srstudio.utils.email.EmailSender
import studio.mp3.srstudio.utils.growth.Test4Provider
import studio.mp3.srstudio.utils.memory.MemoryInfoProvider
import studio.mp3.srstudio.utils.memory.SizeFormat
import studio.mp3.srstudio.utils.rates.AppReviewHelper
import studio.mp3.srstudio.utils.rates.RateUsChecker
import studio.mp3.srstudio.utils.remoteconfig.RemoteConfig

/**
 * Koin matches each `get()` by type when an instance is built, so the order of entries in this
 * block does not affect how dependencies are found.
 */
val applicationModule = module {

    // A `single` rather than a `viewModel` entry, so every consumer shares one instance for the
    // container's lifetime and no screen's lifecycle clears it.
    single<RecordingPanelViewModel>(definition = RecordingPanelViewModelDefinition)

    single<ActivityUtils>(definition = ActivityUtilsDefinition)

    single<SharedPreferencesProvider>(definition = SharedPreferencesProviderDefinition)

    // Needs the SharedPreferencesProvider binding above. RateUsChecker and several models and
    // view models in turn take Settings.
    single<Settings>(definition = SettingsDefinition)

    single<ShareUtils>(definition = ShareUtilsFactory)

    single<SystemUtils>(definition = SystemUtilsFactory)

    single<CurrentTime>(definition = CurrentTimeFactory)

    single<RemoteConfig>(definition = RemoteConfigFactory)

    single<OffersActivityProvider>(definition = OffersActivityProviderFactory)

    // One database instance serves the whole process, and every later lookup returns that same
    // object.
    single<AppDatabase>(definition = AppDatabaseFactory)

    // Obtained through get() on the AppDatabase single declared above.
    single<VideoItemDAO>(definition = VideoItemDaoFactory)

    // A `factory`, so each screen or view model that resolves this model gets its own fresh copy.
    // `androidApplication()` throws if Koin was started without an Android context.
    factory { VideoListModel(get(), androidApplication(), get()) }
    factory { MainModel(androidApplication(), get(), get(), get()) }
    factory { OffersModel(androidApplication(), get()) }
    // The four `get()` calls are filled by the types of `SettingsModel`'s constructor parameters
    // in order. Each must have a binding in this module or in another loaded module.
    factory { SettingsModel(androidApplication(), get(), get(), get(), get()) }
    factory { ResultModel(get(), androidApplication(), get(), get()) }
    // Unlike the screen models above, this panel model is a `single`, so state held inside it is
    // shared by all users.
    single<RecordingPanelModel>(definition = RecordingPanelModelFactory)
    single<SizeFormat>(definition = SizeFormatFactory)
    single<CurrencyHelper>(definition = CurrencyHelperFactory)
    single<BillingService>(definition = BillingServiceFactory)
    single<ServiceUtils>(definition = ServiceUtilsFactory)

    single<StreamSizeCalculator>(definition = StreamSizeCalculatorFactory)

    single<VideoBitrateUtils>(definition = VideoBitrateUtilsFactory)

    single<RateUsChecker>(definition = RateUsCheckerFactory)

    single<MemoryInfoProvider>(definition = MemoryInfoProviderFactory)

    // One shared view instance, created lazily on first lookup.
    single<RecordingPanelView>(definition = RecordingPanelViewFactory)

    single<RecordsCounter>(definition = RecordsCounterFactory)

    single<LicenseService>(definition = LicenseServiceFactory)

    single<Mp3StudioFirebaseAnalytics>(definition = Mp3StudioFirebaseAnalyticsFactory)

    single<AmplitudeUtils>(definition = AmplitudeUtilsFactory)

    // Both dialog objects are singles, so every caller that resolves them gets the same instance.
    single<RateUsDialog>(definition = RateUsDialogFactory)
    single<RenameDialog>(definition = RenameDialogFactory)
    single<EmailSender>(definition = EmailSenderFactory)
    single<Test4Provider>(definition = Test4ProviderFactory)
    single<AppReviewHelper>(definition = AppReviewHelperFactory)
    single<Test4Interstitial>(definition = Test4InterstitialFactory)
    // Koin's `viewModel` entries create instances through the platform ViewModel provider. An
    // instance therefore survives configuration changes and is dropped when its owning activity or
    // fragment store is cleared.
    viewModel<MainActivityViewModel>(definition = MainActivityViewModelFactory)
    viewModel<VideoListViewModel>(definition = VideoListViewModelFactory)
    viewModel<SettingsViewModel>(definition = SettingsViewModelFactory)
    viewModel<OffersViewModel>(definition = OffersViewModelFactory)
    viewModel<ResultViewModel>(definition = ResultViewModelDefinition)
    viewModel<RateUsViewModel>(definition = RateUsViewModelDefinition)
    viewModel<RenameViewModel>(definition = RenameViewModelDefinition)
    viewModel<MainViewModel>(definition = MainViewModelDefinition)
}
