// Stand-in for Google Mobile Ads (ad service, not available here): a banner view that layouts can hold
// (ads:adSize and ads:adUnitId are declared in res/values/attrs_adview.xml); no ad ever loads, it stays empty.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun loadAd(adRequest: AdRequest) {
        Log.d("AdView", "loadAd: no ad network, nothing is shown")
    }
}
