package studio.mp3.srstudio.di

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import studio.mp3.srstudio.downloader.Downloader
import studio.mp3.srstudio.downloader.ResponseCodeToExceptionMapper
import studio.mp3.srstudio.downloader.ResponseCodeToExceptionMapperImpl
import studio.mp3.srstudio.downloader.StreamKindToFileTypeMapper
import studio.mp3.srstudio.downloader.StreamKindToFileTypeMapperImpl
import studio.mp3.srstudio.settings.Settings
import studio.mp3.srstudio.ui.activities.offers.OffersModel
import studio.mp3.srstudio.ui.activities.result.ResultModel
import studio.mp3.srstudio.ui.fragments.main.MainModel
import studio.mp3.srstudio.ui.fragments.settings.SettingsModel
import studio.mp3.srstudio.ui.fragments.video_list.VideoListModel
import studio.mp3.srstudio.utils.ServiceUtils
import studio.mp3.srstudio.utils.ServiceUtilsImpl
import studio.mp3.srstudio.utils.StreamSizeCalculator
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.AmplitudeUtilsImpl
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics
import studio.mp3.srstudio.utils.memory.MemoryInfoProvider
import studio.mp3.srstudio.utils.memory.MemoryInfoProviderImpl

/**
 * override = true lets a definition replace another bound to the same type instead of failing when
 * Koin starts.
 */
val applicationModule = module(override = true) {
    single { Mp3StudioFirebaseAnalytics() }
    // Each get() is resolved by constructor parameter type on first request, so definition order
    // in this module does not matter.
    single { Downloader(get(), get(), get()) }
    // The cast binds this under AmplitudeUtils; without it only AmplitudeUtilsImpl would resolve.
    single { AmplitudeUtilsImpl() as AmplitudeUtils }
    single { StreamSizeCalculator(get()) }
    single<ServiceUtils> { ServiceUtilsImpl(get(), get(), androidApplication(), get()) }
    single<MemoryInfoProvider> { MemoryInfoProviderImpl(get()) }
    single<StreamKindToFileTypeMapper> { StreamKindToFileTypeMapperImpl() }
    single<ResponseCodeToExceptionMapper> { ResponseCodeToExceptionMapperImpl() }
    single { Settings(androidApplication()) }
    // These objects are (Scope, DefinitionParameters) -> T, which Koin accepts as a Scope-receiver
    // definition.
    single(definition = ShareUtilsFactory)
    single(definition = RemoteConfigFactory)
    single(definition = AppDatabaseFactory)
    single(definition = VideoItemDaoFactory)
    single(definition = OffersActivityProviderFactory)
    single(definition = SystemUtilsFactory)
    single(definition = CurrentTimeFactory)
    // Factories build a new model on every injection, unlike the singles above.
    factory { VideoListModel(get(), androidApplication(), get()) }
    factory { MainModel(androidApplication(), get(), get(), get()) }
    factory { OffersModel(androidApplication(), get()) }
    factory { SettingsModel(androidApplication(), get(), get(), get(), get()) }
    factory { ResultModel(get(), androidApplication(), get(), get()) }
}
