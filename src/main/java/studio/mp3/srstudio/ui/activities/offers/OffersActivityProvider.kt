/*
 * Declares how to build an Intent that opens the offers screen for a place.
 */
package studio.mp3.srstudio.ui.activities.offers

import android.content.Context
import android.content.Intent

interface OffersActivityProvider {
    companion object {
        const val TEST_ID = 884
    }

    fun getIntent(context: Context, place: String): Intent
}
