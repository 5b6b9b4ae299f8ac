/*
 * Shows a short toast, cancelling any earlier one first, and reports whether the app may draw
 * overlays.
 */
package studio.mp3.srstudio.extensions

import android.content.Context
import android.provider.Settings
import android.widget.Toast

private var toast: Toast? = null

fun Context.showToast(message: CharSequence?) {
  if (message != null) {
    toast?.cancel()
    toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
    toast?.show()
  }
}

val Context.canDrawOverlays: Boolean
  get() = Settings.canDrawOverlays(this)
