/*
 * Estimates how long a recording of a given byte size lasts at a chosen resolution, then formats
 * that time with TimeUtils.
 */
package studio.mp3.srstudio.utils

import studio.mp3.srstudio.settings.VideoResolution

class StreamSizeCalculator {
    companion object {
        // Approximate bytes per second of MP4 recording at each resolution
        const val MP4_240_SEC = 25441
        const val MP4_360_SEC = 68956
        const val MP4_480_SEC = 97125
        const val MP4_540_SEC = 160248
        const val MP4_720_SEC = 213045
        const val MP4_1080_SEC = 518051
    }

    fun toTime(size: Long, resolution: VideoResolution): String? {
        if(size == 0L){
            // An empty size returns "0" straight away, without formatting.
            return "0"
        }

        // Integer division truncates to whole seconds: 1,065,225 bytes at RES_720 gives 1,065,225
        // / 213,045 = 5 seconds.
        val time = when (resolution) {
            VideoResolution.RES_240 -> size / MP4_240_SEC
            VideoResolution.RES_360 -> size / MP4_360_SEC
            VideoResolution.RES_480 -> size / MP4_480_SEC
            VideoResolution.RES_540 -> size / MP4_540_SEC
            VideoResolution.RES_720 -> size / MP4_720_SEC
            VideoResolution.RES_1080 -> size / MP4_1080_SEC
        }
        return TimeUtils.secondsToTime(time)
    }
}
