/*
 * Starts RecordingService, passing the given action as the Intent action.
 */
package studio.mp3.srstudio.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import studio.mp3.srstudio.services.RecordingService

class ServiceUtilsImpl : ServiceUtils {
    override fun startService(context: Context, actionName: String) {
        val startServiceIntent = Intent(context, RecordingService::class.java)
        startServiceIntent.action = actionName
        // From Android 8 a background start must go through startForegroundService, and the
        // service must then call startForeground within a short time limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(startServiceIntent)
        } else {
            context.startService(startServiceIntent)
        }
    }
}
