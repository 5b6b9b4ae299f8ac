/*
 * Hands recorded video files to other apps or to the shared video collection. On Android 7 and
 * later, opening and file sharing build a content URI through FileProvider, because plain file
 * URIs may not cross app boundaries there; earlier versions use file URIs. shareVideo instead
 * registers the path in MediaStore and shares the URI it gets back, while saveToGallery copies the
 * bytes into a new MediaStore entry. Most failures show a toast and are reported through
 * analytics.logException rather than reaching the caller.
 */
package studio.mp3.srstudio.utils

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import studio.mp3.srstudio.R
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics
import java.io.File
import java.io.InputStream
import java.util.Objects

class ShareUtilsImpl(private val analytics: Mp3StudioFirebaseAnalytics) : ShareUtils {
    override fun openVideo(context: Context, path: String) {
        val mime = MimeTypeMap.getSingleton()
        val intent = Intent(Intent.ACTION_VIEW)
        val file = File(path)
        // The type comes from the extension alone, so "clip.mp4" maps to video/mp4; an unknown
        // extension yields null, which leaves the Intent without a type.
        val type = mime.getMimeTypeFromExtension(file.extension)
        try {
            val videoURI: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority must match the FileProvider declared for the app. A path outside
                // that provider's configured roots throws, and the outer catch turns this into the
                // generic toast.
                videoURI = FileProvider.getUriForFile(
                    context, "screenrecorder.videorecorder.videoeditor.provider",
                    file
                )
                // Without this grant the receiving app cannot read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(videoURI, type)
            } else {
                videoURI = Uri.fromFile(file)
                intent.setDataAndType(videoURI, type)
            }
            try {
                // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
                context.startActivity(
                    Intent.createChooser(intent, "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: ActivityNotFoundException) {
                // Reached when no installed app handles the view Intent.
                Toast.makeText(
                    context,
                    R.string.cant_open_file,
                    Toast.LENGTH_LONG
                ).show()
            }
        } catch (e: Exception) {
            Toast.makeText(
                context,
                context.getString(R.string.text_toast_something_was_happened),
                Toast.LENGTH_LONG
            ).show()
            analytics.logException(e)
        }
    }

    override fun shareVideo(context: Context, path: String) {
        val content = ContentValues(4)
        // MediaStore expects DATE_ADDED in seconds, hence the division of the millisecond clock.
        content.put(MediaStore.Video.VideoColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        content.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        content.put(MediaStore.Video.Media.DATA, path)
        val resolver = context.contentResolver
        // Registers the file by its path; the returned content URI is what the receiving app
        // reads.
        val contentUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, content)
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "video/mp4"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Captured by Screen Recorder Studio")
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Captured by Screen Recorder Studio")
        sendIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(
                Intent.createChooser(sendIntent, "Share Video").addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
        } catch (e: ActivityNotFoundException) {
            // Only a missing target app is caught here; an exception thrown by insert reaches the
            // caller.
            Toast.makeText(context, R.string.cant_open_file, Toast.LENGTH_LONG).show()
        }

    }

    override fun saveToGallery(context: Context, path: String, fileName: String) {
        try {
            val resolver = context.contentResolver
            val contentValues = ContentValues()
            val videoFile = File(path)
            contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
            contentValues.put(MediaStore.Video.Media.TITLE, fileName)
            // The size is read from the source file before any bytes are copied.
            contentValues.put(MediaStore.Video.Media.SIZE, videoFile.length())
            contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            // Opened before the entry is made, so a missing source leaves no empty entry behind.
            val inputStream: InputStream = videoFile.inputStream()
            val uri = resolver.insert(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            // A null URI from insert makes requireNonNull throw, which ends in the same toast and
            // logged exception.
            val outStream = resolver.openOutputStream(Objects.requireNonNull<Uri>(uri))!!
            // use closes both streams, even when the copy fails.
            inputStream.use { input -> outStream.use { output -> input.copyTo(output) } }

        } catch (e: Exception) {
            Toast.makeText(
                context,
                context.getString(R.string.text_toast_something_was_happened),
                Toast.LENGTH_LONG
            ).show()
            analytics.logException(e)
        }
    }

    override fun shareVideoFile(context: Context, path: String) {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(path)

        val file = File(path)

        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Captured by Screen Recorder Studio")
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Captured by Screen Recorder Studio")
        try {
            // The URI is chosen the same way as in openVideo, but here it goes into EXTRA_STREAM
            // of a send Intent with a fixed video/mp4 type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sendIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        context, "screenrecorder.videorecorder.videoeditor.provider", file
                    )
                )
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            sendIntent.type = "video/mp4"
            try {
                context.startActivity(
                    Intent.createChooser(
                        sendIntent,
                        "send"
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, R.string.cant_open_file, Toast.LENGTH_LONG).show()

            }

        } catch (e: Exception) {

            // Covers failures such as FileProvider rejecting the path; the exception is also
            // reported to analytics.
            Toast.makeText(
                context,
                context.getString(R.string.text_toast_something_was_happened),
                Toast.LENGTH_LONG
            ).show()
            analytics.logException(e)
        }
    }
}
