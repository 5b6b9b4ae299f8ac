/*
 * Exposes whether this user is in experiment four's alternate group.
 */
package studio.mp3.srstudio.utils.growth

interface Test4Provider {

	val isInAltGroup: Boolean

}
