/*
 * Panel states: MAXIMIZED, MINIMIZED, HIDED and CLOSED.
 */
package studio.mp3.srstudio.data

enum class PanelState {
    MAXIMIZED,
    MINIMIZED,
    HIDED,
    CLOSED
}
