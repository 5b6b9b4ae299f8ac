// Stand-in for Google Mobile Ads (ad service, not available here): the error an ad load fails with.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String) : AdError(code, message)
