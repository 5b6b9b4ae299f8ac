/*
 * Estimates a bitrate at 0.11 bits per pixel per frame. For example, 1280×720 at 30 fps gives
 * 3,041,280.
 */
package studio.mp3.srstudio.utils

class VideoBitrateUtils {
    fun calculateAutoBitrate(
        width: Int,
        height: Int,
        frameRate: Int
    ): Int {
        // The Int product of the three arguments is scaled by the Double factor, and the result is
        // truncated toward zero.
        return (width * height * frameRate * defaultBitsPerPixel).toInt()
    }

    val defaultBitsPerPixel get() = DEFAULT_BITS_PER_PIXEL

    companion object {
        private const val DEFAULT_BITS_PER_PIXEL = 0.11
    }
}
