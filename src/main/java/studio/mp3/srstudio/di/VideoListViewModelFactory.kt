/*
 * Builds VideoListViewModel for Koin from the video list model, both analytics channels, the
 * license service and a RenameDialog.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.license_service.LicenseService
import studio.mp3.srstudio.ui.dialogs.rename.RenameDialog
import studio.mp3.srstudio.ui.fragments.video_list.VideoListModel
import studio.mp3.srstudio.ui.fragments.video_list.VideoListViewModel
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics

internal object VideoListViewModelFactory : (Scope, DefinitionParameters) -> VideoListViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): VideoListViewModel {
        // The RenameDialog comes through the scope, so it is built by whatever definition is
        // registered for it, such as RenameDialogFactory, rather than constructed directly here.
        // All five dependencies are passed by name.
        return VideoListViewModel(
            model = scope.get<VideoListModel>(),
            analytics = scope.get<Mp3StudioFirebaseAnalytics>(),
            amplitude = scope.get<AmplitudeUtils>(),
            licenseService = scope.get<LicenseService>(),
            renameDialog = scope.get<RenameDialog>()
        )
    }
}
