// Stand-in for Firebase Remote Config (config server can't be had here): answers from the defaults XML it is
// given (<defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>); a fetch brings nothing new.
package com.google.firebase.remoteconfig

import android.content.Context
import android.content.res.XmlResourceParser
import androidx.annotation.XmlRes
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.koin.java.KoinJavaComponent
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig {

    @Volatile
    private var defaults: Map<String, String> = emptyMap()

    /** Reads the XML through the application context that the app's Koin holds (androidContext). */
    fun setDefaultsAsync(@XmlRes resourceId: Int): Task<Void> {
        val context = KoinJavaComponent.get<Context>(Context::class.java)
        // The defaults are already in place when this returns, whereas Firebase applies them in
        // the background and only the task's completion marks them set.
        defaults = readDefaults(context.resources.getXml(resourceId))
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    /** No server: completes at once, with nothing new activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = defaults[key] ?: ""

    fun getLong(key: String): Long = defaults[key]?.toLongOrNull() ?: 0L

    fun getDouble(key: String): Double = defaults[key]?.toDoubleOrNull() ?: 0.0

    /**
     * Only true, 1, yes and on, in any letter case, read as true here, whereas Firebase also
     * accepts t and y.
     */
    fun getBoolean(key: String): Boolean = defaults[key]?.lowercase() in listOf("true", "1", "yes", "on")

    private fun readDefaults(parser: XmlResourceParser): Map<String, String> {
        val map = HashMap<String, String>()
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        try {
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> {
                        tag = parser.name
                        if (tag == "entry") {
                            key = null
                            value = null
                        }
                    }
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> value = parser.text.trim()
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry") key?.let { map[it] = value ?: "" }
                        tag = null
                    }
                }
                event = parser.next()
            }
        } finally {
            parser.close()
        }
        return map
    }
}
