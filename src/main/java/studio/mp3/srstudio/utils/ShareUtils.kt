/*
 * Operations that open a video file given by its path, share it, or copy it to the gallery.
 */
package studio.mp3.srstudio.utils

import android.content.Context

interface ShareUtils {
    fun shareVideoFile(context: Context, path: String)
    fun saveToGallery(context: Context, path: String, fileName: String)
    fun openVideo(context: Context, path: String)
    fun shareVideo(context: Context, path: String)
}
