/*
 * Gives a recording panel the remaining storage and the estimated recording time, and opens the
 * main, offers or settings screens. Each open method first clears every sticky EventBus event. It
 * then posts a sticky ActivityOpenRequestMessage naming the target, with RecordingPanelView as the
 * source, and only then starts the activity, so a subscriber that registers in the new screen can
 * still read the message.
 */
package studio.mp3.srstudio.services

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import io.reactivex.Observable

import org.greenrobot.eventbus.EventBus

import studio.mp3.srstudio.data.messages.ActivityOpenRequestMessage
import studio.mp3.srstudio.data.messages.TabNavigationNeedMessage
import studio.mp3.srstudio.settings.Settings
import studio.mp3.srstudio.ui.activities.main.MainActivity
import studio.mp3.srstudio.ui.activities.offers.OffersActivityProvider
import studio.mp3.srstudio.ui.activities.settings_dialog.SettingsDialogActivity
import studio.mp3.srstudio.ui.fragments.main.MainFragment
import studio.mp3.srstudio.utils.StreamSizeCalculator
import studio.mp3.srstudio.utils.memory.MemoryInfoProvider

class RecordingPanelModel(
  private val memoryInfoProvider: MemoryInfoProvider,
  private val streamSizeCalculator: StreamSizeCalculator,
  private val settings: Settings,
  private val context: Context,
  private val offersActivityProvider: OffersActivityProvider
) {

  /**
   * Uses external memory when it is available, otherwise internal; any exception from the provider
   * yields 0.
   */
  private val availableStorageSize: Long
    get() {
      var size: Long = 0
      try {
        size = if (memoryInfoProvider.isExternalMemoryAvailable)
          memoryInfoProvider.availableExternalMemorySize else
          memoryInfoProvider.availableInternalMemorySize
      } catch (e: Exception) {
      }
      return size
    }

  /**
   * Each access reads storage once and wraps that single value, so the Observable does not
   * refresh.
   */
  val availableStorageSizeObservable: Observable<Long>
    get() = Observable.just<Long>(availableStorageSize)

  /**
   * Converts the free bytes to a time string for the current resolution setting.
   */
  val availableTime: String?
    get() = streamSizeCalculator.toTime(availableStorageSize, settings.resolution)

  fun openMainActivity() {
    EventBus.getDefault().removeAllStickyEvents()
    EventBus.getDefault().postSticky(
      ActivityOpenRequestMessage(
        "MAIN_ACTIVITY",
        "RecordingPanelView"
      ))
    // Not sticky, so only subscribers already registered receive the tab switch.
    EventBus.getDefault().post(TabNavigationNeedMessage(MainFragment.VIDEO_LIST_TAB_POSITION))
    val intent = Intent(context, MainActivity::class.java)
    // Android requires NEW_TASK to start an activity from a context that is not an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    ContextCompat.startActivity(context, intent, null)
  }

  fun openOfferActivity() {
    EventBus.getDefault().removeAllStickyEvents()
    EventBus.getDefault()
      .postSticky(
        ActivityOpenRequestMessage(
          "OFFERS_ACTIVITY",
          "RecordingPanelView"
        )
      )
    val intent = offersActivityProvider.getIntent(context, "widget")
    ContextCompat.startActivity(context, intent, null)
  }

  fun openSettingsView() {
    EventBus.getDefault().removeAllStickyEvents()
    EventBus
      .getDefault()
      .postSticky(
        ActivityOpenRequestMessage(
          "SETTINGS_ACTIVITY",
          "RecordingPanelView"
        )
      )
    val intent = Intent(context, SettingsDialogActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // NO_HISTORY drops the dialog from the back stack once it is left, and EXCLUDE_FROM_RECENTS
    // keeps it out of the recents list.
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    ContextCompat.startActivity(context, intent, null)
  }

}
