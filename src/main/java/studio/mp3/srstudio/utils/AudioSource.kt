package studio.mp3.srstudio.utils

import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Build

/**
 * Audio sources the recorder may use, in the order they are tried. A source is supported when the
 * device reports a microphone and its API level has the source; nothing here opens the hardware.
 */
enum class AudioSource(val audioSourceValue: Int, private val minSdk: Int) {
    DEFAULT(MediaRecorder.AudioSource.DEFAULT, Build.VERSION_CODES.BASE),
    MIC(MediaRecorder.AudioSource.MIC, Build.VERSION_CODES.BASE),
    VOICE_COMMUNICATION(MediaRecorder.AudioSource.VOICE_COMMUNICATION, Build.VERSION_CODES.HONEYCOMB);

    fun isSupported(context: Context): Boolean =
        Build.VERSION.SDK_INT >= minSdk &&
                context.packageManager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE)

    companion object {
        fun getAllSupportedValues(context: Context): List<AudioSource> =
            values().filter { it.isSupported(context) }
    }
}
