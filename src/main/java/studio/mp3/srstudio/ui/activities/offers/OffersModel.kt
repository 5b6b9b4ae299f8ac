/*
 * Starts a service with the held Context, passing the given action name through ServiceUtils.
 */
package studio.mp3.srstudio.ui.activities.offers

import android.content.Context
import studio.mp3.srstudio.utils.ServiceUtils

class OffersModel(
    private val context: Context,
    private val serviceUtils: ServiceUtils,
) {
    fun setPanelState(actionName: String) {
        serviceUtils.startService(context, actionName)
    }
}
