/*
 * Resolution choices in order of increasing width; RES_540 is the cap without a license.
 */
package studio.mp3.srstudio.settings

enum class VideoResolution {
  RES_240,
  RES_360,
  RES_480,
  RES_540,
  RES_720,
  RES_1080
}
