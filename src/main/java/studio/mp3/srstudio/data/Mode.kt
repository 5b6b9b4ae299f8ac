/*
 * States of a recording session: stopped, countdown, recording, paused and finalising.
 */
package studio.mp3.srstudio.data

enum class Mode {
    STOPPED,
    COUNTDOWN,
    RECORDING,
    PAUSED,
    FINALISING
}
