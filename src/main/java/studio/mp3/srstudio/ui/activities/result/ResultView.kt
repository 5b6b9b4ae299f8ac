/*
 * Lets ResultViewModel reach the hosting Activity for permissions and ads.
 */
package studio.mp3.srstudio.ui.activities.result

import android.app.Activity

interface ResultView {

    fun provideActivity(): Activity
}
