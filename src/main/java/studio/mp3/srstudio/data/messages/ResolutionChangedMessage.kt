/*
 * Immutable value wrapping one VideoResolution; instances are equal when their resolutions are
 * equal.
 */
package studio.mp3.srstudio.data.messages

import studio.mp3.srstudio.settings.VideoResolution

data class ResolutionChangedMessage(val resolution: VideoResolution)
