/*
 * Bitrate choices for recording; AUTO has no numeric rate in rate().
 */
package studio.mp3.srstudio.settings

enum class VideoBitrate {
  AUTO, BITRATE_12, BITRATE_8, BITRATE_7_5, BITRATE_5, BITRATE_4
}
