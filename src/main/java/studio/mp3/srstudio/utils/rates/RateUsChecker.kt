/*
 * Contract deciding whether the rate dialog should be shown now.
 */
package studio.mp3.srstudio.utils.rates

interface RateUsChecker {

    fun isNeedToShowRateDialog(): Boolean

}
