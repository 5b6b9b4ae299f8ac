/*
 * Kinds of offer the app distinguishes, from TRIAL to FOREVER.
 */
package studio.mp3.srstudio.data

enum class OfferType {
    TRIAL,
    MONTH,
    THREE_MONTH,
    YEAR,
    T884YEAR,
    FOREVER
}
