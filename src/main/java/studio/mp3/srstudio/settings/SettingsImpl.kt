/*
 * Implements Settings by mapping each property to a key in the companion object and reading or
 * writing that key through SharedPreferencesProvider on every access, without caching anything.
 * Enum settings are stored by constant name and parsed back with valueOf inside safe, each with
 * its own default. The isLicensed flag gates two getters: it forces the watermark on and caps the
 * resolution at RES_540, and in neither case does it change the stored value. Reading isFirstStart
 * writes to the store.
 */
package studio.mp3.srstudio.settings

import android.content.Context
import android.os.Environment

class SettingsImpl(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val context: Context
) : Settings {
  /**
   * When nothing is stored, the default is the absolute path of the app's external Movies files
   * directory.
   */
  override var outputPath: String
    get() = sharedPreferencesProvider.getString(
        OUTPUT_PATH, context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.absolutePath.toString()
    )!!
    set(path) = sharedPreferencesProvider.setString(OUTPUT_PATH, path)

  /**
   * Without a license this returns true whatever is stored. With a license it returns the stored
   * value, which defaults to true.
   */
  override var isWaterMarkEnabled: Boolean
    get() = if (isLicensed) sharedPreferencesProvider.getBoolean(IS_WATER_MARK_ENABLED, true) else true
    set(enabled) = sharedPreferencesProvider.setBoolean(IS_WATER_MARK_ENABLED, enabled)

  /**
   * Writes the same key that isRecordAudioEnabled reads.
   */
  override fun setAudioRecordEnabled(enabled: Boolean) =
      sharedPreferencesProvider.setBoolean(IS_RECORD_AUDIO_ENABLED, enabled)

  override var isAudioMicRecordEnabled: Boolean
    get() = sharedPreferencesProvider.getBoolean(IS_RECORD_AUDIO_MIC_ENABLED, true)
    set(enabled) = sharedPreferencesProvider.setBoolean(IS_RECORD_AUDIO_MIC_ENABLED, enabled)

  override var resolution: VideoResolution
    get() {
      // valueOf throws when the stored name matches no constant, so the parse runs inside safe
      // with RES_540 as its default.
      val resolution = safe(default = VideoResolution.RES_540) {
        VideoResolution.valueOf(
            sharedPreferencesProvider.getString(
                RESOLUTION,
                VideoResolution.RES_540.toString()
            )!!
        )
      }
      // The cap changes only the returned value. With RES_1080 stored and no license, width 1080 >
      // 540 gives RES_540, and the stored RES_1080 comes back once isLicensed is true. RES_240
      // through RES_540 pass through unchanged.
      return if (!isLicensed && resolution.width() > VideoResolution.RES_540.width())
        VideoResolution.RES_540
      else resolution
    }
    set(resolution) = sharedPreferencesProvider.setString(RESOLUTION, resolution.toString())

  override var orientation: VideoOrientation
    get() = safe(default = VideoOrientation.AUTO) {
      VideoOrientation.valueOf(
          sharedPreferencesProvider.getString(
              ORIENTATION,
              VideoOrientation.AUTO.toString()
          )!!
      )
    }
    set(orientation) = sharedPreferencesProvider.setString(ORIENTATION, orientation.toString())

  override var frameRate: VideoFrameRate
    get() = safe(default = VideoFrameRate.AUTO) {
      VideoFrameRate.valueOf(
          sharedPreferencesProvider.getString(
              FRAME_RATE,
              VideoFrameRate.AUTO.toString()
          )!!
      )
    }
    set(rate) = sharedPreferencesProvider.setString(FRAME_RATE, rate.toString())

  override var dailyRecordsCount: Int
    get() = sharedPreferencesProvider.getInt(DAILY_RECORDS, 0)
    set(count) = sharedPreferencesProvider.setInt(DAILY_RECORDS, count)

  override var lastRecordTime: Long
    get() = sharedPreferencesProvider.getLong(LAST_RECORD_TIME, 0)
    set(time) = sharedPreferencesProvider.setLong(LAST_RECORD_TIME, time)

  override val isFirstStart: Boolean
    get() {
      val time = sharedPreferencesProvider.getLong(FIRST_START, 0L)
      if (time == 0L)
        // Reading this property has a side effect. The first read stores the current time, so only
        // that read returns true and every later read returns false. A second check in the same
        // flow sees false.
        sharedPreferencesProvider.setLong(FIRST_START, System.currentTimeMillis())
      return time == 0L
    }

  override val isFeedbackSent: Boolean
    get() = sharedPreferencesProvider.getBoolean(FEEDBACK_SENT, false)

  override fun setFeedbackSent() = sharedPreferencesProvider.setBoolean(FEEDBACK_SENT, true)

  override var feedbackSendDeclinedAt: Long
    get() = sharedPreferencesProvider.getLong(FEEDBACK_DECLINED_TIME, 0L)
    set(date) = sharedPreferencesProvider.setLong(FEEDBACK_DECLINED_TIME, date)

  override var recordsCount: Int
    get() = sharedPreferencesProvider.getInt(RECORDS, 0)
    set(count) = sharedPreferencesProvider.setInt(RECORDS, count)

  override val isTutorialShowed: Boolean
    get() = sharedPreferencesProvider.getBoolean(TUTORIAL_SHOWED, false)

  override fun setTutorialShowed() = sharedPreferencesProvider.setBoolean(TUTORIAL_SHOWED, true)

  /**
   * The store holds a don't-ask flag, so the getter negates it. It returns true until
   * setDontAskFlyoutPermission runs and false after that.
   */
  override val isAskFlyoutPermissionAllowed: Boolean
    get() = !sharedPreferencesProvider.getBoolean(DONT_ASK_FLYOUT_PERMISSION, false)

  override fun setDontAskFlyoutPermission() = sharedPreferencesProvider.setBoolean(
      DONT_ASK_FLYOUT_PERMISSION,
      true
  )

  override val isAskMiUiPermissionAllowed: Boolean
    get() = !sharedPreferencesProvider.getBoolean(DONT_ASK_MIUI_PERMISSION, false)

  /**
   * Unlike the flyout flag, this one can be cleared by passing false, which makes
   * isAskMiUiPermissionAllowed true again.
   */
  override fun setDoNotAskMiUiPermission(doNotAsk: Boolean) = sharedPreferencesProvider.setBoolean(
      DONT_ASK_MIUI_PERMISSION,
      doNotAsk
  )

  override var bitrate: VideoBitrate
    get() = safe(default = VideoBitrate.AUTO) {
      VideoBitrate.valueOf(
          sharedPreferencesProvider.getString(
              BITRATE,
              VideoBitrate.AUTO.toString()
          )!!
      )
    }
    set(bitrate) = sharedPreferencesProvider.setString(BITRATE, bitrate.toString())

  /**
   * Defaults to true, so audio recording stays on until setAudioRecordEnabled(false) is called.
   */
  override val isRecordAudioEnabled: Boolean
    get() = sharedPreferencesProvider.getBoolean(IS_RECORD_AUDIO_ENABLED, true)

  override val isLicensed: Boolean
    get() = sharedPreferencesProvider.getBoolean(IS_LICENSED, false)

  /**
   * These are the preference key names. Changing a value here leaves any data saved under the old
   * key unread.
   */
  companion object {
    const val IS_LICENSED = "IS_LICENSED"
    const val IS_WATER_MARK_ENABLED = "IS_WATER_MARK_ENABLED"
    const val IS_RECORD_AUDIO_ENABLED = "IS_RECORD_AUDIO_ENABLED"
    const val IS_RECORD_AUDIO_MIC_ENABLED = "IS_RECORD_AUDIO_MIC_ENABLED"
    const val OUTPUT_PATH = "OUTPUT_PATH"
    const val DAILY_RECORDS = "DAILY_RECORDS"
    const val RECORDS = "RECORDS"
    const val TUTORIAL_SHOWED = "TUTORIAL_SHOWED"
    const val FIRST_START = "FIRST_START"
    const val FEEDBACK_SENT = "FEEDBACK_SENT"
    const val FEEDBACK_DECLINED_TIME = "FEEDBACK_DECLINED_TIME"
    const val LAST_RECORD_TIME = "LAST_RECORD_TIME"
    const val PURCHASE_TIME = "PURCHASE_TIME"
    const val RESOLUTION = "RESOLUTION"
    const val ORIENTATION = "ORIENTATION"
    const val FRAME_RATE = "FRAME_RATE"
    const val DONT_ASK_FLYOUT_PERMISSION = "DONT_ASK_FLYOUT_PERMISSION"
    const val DONT_ASK_MIUI_PERMISSION = "DONT_ASK_MIUI_PERMISSION"
    const val BITRATE = "BITRATE"
  }
}
