/*
 * Immutable value pairing a sku string with a purchased flag; equality compares both.
 */
package studio.mp3.srstudio.data.messages

data class PurchaseStateChangedMessage(val sku: String, val isPurchased: Boolean)
