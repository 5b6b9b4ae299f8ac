/*
 * Lists the two connection states of the billing client.
 */
package studio.mp3.srstudio.utils.billing

enum class BillingConnectionState {
  notConnected,
  connected,
}
