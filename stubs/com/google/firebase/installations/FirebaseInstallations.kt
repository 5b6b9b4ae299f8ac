// Stand-in for Firebase Installations (installations server can't be had here): hands out a local token.
package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstallations private constructor() {

    private val token = UUID.randomUUID().toString()

    fun getToken(forceRefresh: Boolean): Task<String> = Tasks.forResult(token)

    companion object {
        private val shared by lazy { FirebaseInstallations() }

        @JvmStatic
        fun getInstance(): FirebaseInstallations = shared
    }
}
