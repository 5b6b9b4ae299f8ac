// Stand-in for Google Mobile Ads (ad service, not available here): an ad request, which carries nothing.
package com.google.android.gms.ads

class AdRequest private constructor() {

    class Builder {
        fun build() = AdRequest()
    }
}
