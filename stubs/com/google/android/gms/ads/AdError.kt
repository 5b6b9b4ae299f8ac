// Stand-in for Google Mobile Ads (ad service, not available here): an ad error.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String) {
    override fun toString() = "AdError($code, $message)"
}
