/*
 * Plain Exception subclass that carries only a message string.
 */
package studio.mp3.srstudio.utils.billing.exceptions

class BillingException(message: String) : Exception(message)
