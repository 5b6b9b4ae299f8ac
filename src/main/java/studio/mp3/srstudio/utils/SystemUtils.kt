/*
 * Contract for a device check exposed as isMiUi; each implementation decides how the check is
 * made.
 */
package studio.mp3.srstudio.utils

interface SystemUtils {
    fun isMiUi(): Boolean
}
