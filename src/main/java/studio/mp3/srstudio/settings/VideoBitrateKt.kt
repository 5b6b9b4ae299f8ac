/*
 * Maps each fixed bitrate constant to its number, for example BITRATE_7_5 to 7.5; AUTO yields
 * null.
 */
@file:JvmName("VideoBitrateKt")

package studio.mp3.srstudio.settings

fun VideoBitrate.rate(): Double? = when (this) {
  VideoBitrate.BITRATE_12 -> 12.0
  VideoBitrate.BITRATE_8 -> 8.0
  VideoBitrate.BITRATE_7_5 -> 7.5
  VideoBitrate.BITRATE_5 -> 5.0
  VideoBitrate.BITRATE_4 -> 4.0
  else -> null
}
