/*
 * Returns the number in each FPS constant's name, for example FPS48 gives 48; AUTO gives null.
 */
@file:JvmName("VideoFrameRateKt")

package studio.mp3.srstudio.settings

fun VideoFrameRate.rate(): Int? = when (this) {
  VideoFrameRate.FPS60 -> 60
  VideoFrameRate.FPS50 -> 50
  VideoFrameRate.FPS48 -> 48
  VideoFrameRate.FPS30 -> 30
  VideoFrameRate.FPS25 -> 25
  else -> null
}
