// Stand-in for Google Mobile Ads (ad service, not available here): the status handed to
// OnInitializationCompleteListener; the app reads nothing from it.
package com.google.android.gms.ads.initialization

interface InitializationStatus
