/*
 * Carries out the settings screen's side effects through the Android context: opening MainActivity
 * on the settings tab, opening the offers screen, sending actions to the recording service, and
 * sending the user to the store page of a promoted app. Before each activity launch, sticky
 * EventBus events are cleared and a fresh ActivityOpenRequestMessage is posted sticky, so
 * subscribers that register later see only the latest request.
 */
package studio.mp3.srstudio.ui.fragments.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import org.greenrobot.eventbus.EventBus

import studio.mp3.srstudio.R
import studio.mp3.srstudio.data.messages.ActivityOpenRequestMessage
import studio.mp3.srstudio.data.messages.TabNavigationNeedMessage
import studio.mp3.srstudio.ui.activities.main.MainActivity
import studio.mp3.srstudio.ui.activities.offers.OffersActivityProvider
import studio.mp3.srstudio.ui.fragments.main.MainFragment
import studio.mp3.srstudio.utils.ServiceUtils
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics

class SettingsModel(
    private val context: Context,
    private val serviceUtils: ServiceUtils,
    private val amplitudeUtils: AmplitudeUtils,
    private val analytics: Mp3StudioFirebaseAnalytics,
    private val offersActivityProvider: OffersActivityProvider
) {

    fun openMainActivityWithSettingsTab() {
        EventBus.getDefault().apply {
            removeAllStickyEvents()
            postSticky(ActivityOpenRequestMessage("MAIN_ACTIVITY", "MAIN_ACTIVITY"))
            // This post is not sticky and reaches only subscribers registered at this moment; the
            // intent extra carries the same tab for a MainActivity that starts fresh.
            post(TabNavigationNeedMessage(MainFragment.SETTINGS_TAB_POSITION))
        }
        Intent(context, MainActivity::class.java).apply {
            putExtra("EXTRA_SELECT_TAB_ON_OPEN", MainFragment.SETTINGS_TAB_POSITION)
            // NEW_TASK is required when startActivity is called from a non-Activity context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(this)
        }
    }

    fun openOffersActivity(place: String) {
        EventBus.getDefault().apply {
            removeAllStickyEvents()
            postSticky(ActivityOpenRequestMessage("OFFERS_ACTIVITY", "MAIN_ACTIVITY"))
        }
        val intent = offersActivityProvider.getIntent(context, place)
        context.startActivity(intent)
    }

    fun setPanelState(actionName: String) {
        // The action name is forwarded unchanged as the service action.
        serviceUtils.startService(context, actionName)
    }

    fun openPanel() {
        serviceUtils.startService(context, "RecordingService:ShowPanel")
    }

    fun installPromo() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("$BASE_MARKET_APP_URL$EXTERNAL_CONVERTER_PACKAGE")
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                R.string.play_market_error,
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    companion object {
        const val BASE_MARKET_APP_URL = "market://details?id="
        const val EXTERNAL_CONVERTER_PACKAGE = "mega.video.converter"
    }
}
