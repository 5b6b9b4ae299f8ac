/*
 * Immutable value carrying two strings, name and fromName, compared field by field.
 */
package studio.mp3.srstudio.data.messages

data class ActivityOpenRequestMessage(val name: String, val fromName: String)
