/*
 * Declares the app's saved preferences: video output options, recording flags, licensing state,
 * counters and timestamps, and one-shot flags for the tutorial, feedback and permission prompts.
 * Read-only members pair with setter methods that write them.
 */
package studio.mp3.srstudio.settings

interface Settings {

  var outputPath: String

  var isWaterMarkEnabled: Boolean

  val isLicensed: Boolean
  fun setAudioRecordEnabled(enabled: Boolean)
  var bitrate: VideoBitrate
  val isRecordAudioEnabled: Boolean
  var isAudioMicRecordEnabled: Boolean
  var resolution: VideoResolution
  var orientation: VideoOrientation
  var frameRate: VideoFrameRate
  var dailyRecordsCount: Int
  var lastRecordTime: Long
  val isFirstStart: Boolean
  val isFeedbackSent: Boolean

  var feedbackSendDeclinedAt: Long
  var recordsCount: Int
  val isTutorialShowed: Boolean
  fun setTutorialShowed()
  val isAskFlyoutPermissionAllowed: Boolean
  fun setDontAskFlyoutPermission()

  val isAskMiUiPermissionAllowed: Boolean
  /**
   * A caller that omits the argument passes true, which makes isAskMiUiPermissionAllowed false in
   * SettingsImpl.
   */
  fun setDoNotAskMiUiPermission(doNotAsk: Boolean = true)
  fun setFeedbackSent()
}
