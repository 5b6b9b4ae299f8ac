/*
 * Immutable value pairing a Mode with an Int timer; no range is checked on the timer.
 */
package studio.mp3.srstudio.data.messages

import studio.mp3.srstudio.data.Mode

data class TimerChangedMessage(val state: Mode, val timer: Int)
