/*
 * Immutable value carrying one Int tab; no range is checked on it.
 */
package studio.mp3.srstudio.data.messages

data class TabNavigationNeedMessage(val tab: Int)
