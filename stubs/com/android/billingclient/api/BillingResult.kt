// Stand-in for Google Play Billing (billing service, not available here): the outcome of a billing call.
package com.android.billingclient.api

class BillingResult(val responseCode: Int, val debugMessage: String = "")
