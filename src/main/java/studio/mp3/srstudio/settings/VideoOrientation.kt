/*
 * Orientation choices stored by name in settings, with AUTO as the default.
 */
package studio.mp3.srstudio.settings

enum class VideoOrientation {
  AUTO, PORTRAIT, LANDSCAPE
}
