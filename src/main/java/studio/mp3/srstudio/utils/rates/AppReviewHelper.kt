/*
 * Contract for running a review flow as a Completable and for opening the store listing.
 */
package studio.mp3.srstudio.utils.rates

import android.app.Activity

import io.reactivex.Completable

interface AppReviewHelper {

    fun start(activity: Activity): Completable

    fun openPlayMarket(activity: Activity)

}
