/*
 * Builds the intent for the offers screen, picking AltOffersActivity inside the remote config
 * group for TEST_ID and OffersActivity otherwise.
 */
package studio.mp3.srstudio.ui.activities.offers

import android.content.Context
import android.content.Intent

import studio.mp3.srstudio.utils.remoteconfig.RemoteConfig

class Test884OffersActivityProviderImpl(
    private val remoteConfig: RemoteConfig
) : OffersActivityProvider {

    override fun getIntent(context: Context, place: String): Intent {
        // Both branches pass "place" and FLAG_ACTIVITY_NEW_TASK, so the intent can start from a
        // context that is not an activity.
        return if (remoteConfig.isInAltGroup(OffersActivityProvider.TEST_ID)) {
            Intent(context, AltOffersActivity::class.java)
                .apply {
                    putExtra("place", place)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
        } else {
            Intent(context, OffersActivity::class.java)
                .apply {
                    putExtra("place", place)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
        }
    }
}
