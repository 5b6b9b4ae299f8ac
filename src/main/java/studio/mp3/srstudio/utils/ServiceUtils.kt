/*
 * Contract for starting a service with a given Intent action.
 */
package studio.mp3.srstudio.utils

import android.content.Context

interface ServiceUtils {
    fun startService(context: Context, actionName: String)
}
