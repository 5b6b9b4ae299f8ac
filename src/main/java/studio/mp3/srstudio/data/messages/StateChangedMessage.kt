/*
 * Immutable value wrapping one Mode as its state, compared by value.
 */
package studio.mp3.srstudio.data.messages

import studio.mp3.srstudio.data.Mode

data class StateChangedMessage(val state: Mode)
