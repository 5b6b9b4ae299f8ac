/*
 * Operations to create, show, minimize and remove a recording panel window.
 */
package studio.mp3.srstudio.services

interface RecordingPanelView {
  fun initWindow()
  fun show()
  fun minimizeView()
  fun removeView()
  fun isVisible(): Boolean
}
