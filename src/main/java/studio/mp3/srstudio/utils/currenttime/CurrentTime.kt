/*
 * Abstracts the clock behind two Long readings: the current time and today.
 */
package studio.mp3.srstudio.utils.currenttime

interface CurrentTime {
    fun current(): Long
    fun today(): Long
}
