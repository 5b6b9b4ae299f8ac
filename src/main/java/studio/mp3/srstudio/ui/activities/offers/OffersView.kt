/*
 * Lets the view model show dialogs, reach the activity and resolve strings.
 */
package studio.mp3.srstudio.ui.activities.offers

import android.app.Activity

interface OffersView {
    fun showRepeatPayDialog()
    fun provideActivity(): Activity
    fun getStringTranslation(resource: Int): String
}
