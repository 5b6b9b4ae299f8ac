// Stand-in for Firebase's Kotlin entry point (Firebase servers can't be had here): the object that the
// analytics, crashlytics and remoteConfig extension properties hang on.
package com.google.firebase.ktx

object Firebase
