/*
 * Gives each resolution a width equal to the number in its name and a height of about 20:9 of it,
 * for example RES_540 is 540×1200. size() packs both into an android.util.Size.
 */
@file:JvmName("VideoResolutionKt")

package studio.mp3.srstudio.settings

import android.util.Size

fun VideoResolution.width(): Int = when (this) {
  VideoResolution.RES_240 -> 240
  VideoResolution.RES_360 -> 360
  VideoResolution.RES_480 -> 480
  VideoResolution.RES_540 -> 540
  VideoResolution.RES_720 -> 720
  VideoResolution.RES_1080 -> 1080
}

fun VideoResolution.height(): Int = when (this) {
  VideoResolution.RES_240 -> 534
  VideoResolution.RES_360 -> 800
  VideoResolution.RES_480 -> 1066
  VideoResolution.RES_540 -> 1200
  VideoResolution.RES_720 -> 1600
  VideoResolution.RES_1080 -> 2400
}

fun VideoResolution.size(): Size = Size(width(), height())
