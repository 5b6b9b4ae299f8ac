/*
 * Frame-rate choices stored by constant name; AUTO maps to no fixed rate.
 */
package studio.mp3.srstudio.settings

enum class VideoFrameRate {
  AUTO, FPS60, FPS50, FPS48, FPS30, FPS25
}
