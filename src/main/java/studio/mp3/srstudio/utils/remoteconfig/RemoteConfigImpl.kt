/*
 * Backs RemoteConfig with Firebase Remote Config. init() installs bundled defaults, sets an hourly
 * fetch interval, then fetches and activates, and it completes or fails with that fetch.
 * Experiment parameters are stored under names built from test, the number, an underscore and the
 * parameter name. Every getter reads the currently active value.
 */
package studio.mp3.srstudio.utils.remoteconfig

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import io.reactivex.Completable

import studio.mp3.srstudio.R

class RemoteConfigImpl : RemoteConfig {

    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    companion object {
        const val ALT_GROUP_NAME = "B"
    }

    override fun init(): Completable {
        // The body runs on each subscription, so every subscribe repeats the setup and a fetch.
        return Completable.create { emitter ->
                remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

                val configSettings = remoteConfigSettings {
                    // Within an hour of the last fetch, fetchAndActivate uses cached values
                    // instead of contacting the server.
                    minimumFetchIntervalInSeconds = 3600
                }

                // Neither setup task is awaited before the fetch starts.
                remoteConfig.setConfigSettingsAsync(configSettings)

                remoteConfig.fetchAndActivate().addOnCompleteListener {
                    if (it.isSuccessful) {
                        emitter.onComplete()
                    } else {
                        // Until a fetch succeeds, the getters still return activated or bundled
                        // default values.
                        emitter.onError(Exception("Remote config Fetch is not completed"))
                    }
                }
            }

    }

    /**
     * For example, test 4 with group gives test4_group.
     */
    private fun getParamName(testNumber: Int, paramName: String) = "test" + testNumber + "_" + paramName

    /**
     * Only the exact string true enables a test, so a missing or different value means disabled.
     */
    override fun isTestEnabled(testNumber: Int) = remoteConfig.getString(getParamName(testNumber, "enabled")) == "true"

    override fun isInAltGroup(testNumber: Int) =
        isTestEnabled(testNumber) &&  getStringTest(testNumber, "group") == ALT_GROUP_NAME

    override fun getLong(parameterName: String) = remoteConfig.getLong(parameterName)

    override fun getBoolean(parameterName: String) = remoteConfig.getBoolean(parameterName)

    override fun getDouble(parameterName: String) = remoteConfig.getDouble(parameterName)

    override fun getString(parameterName: String) = remoteConfig.getString(parameterName)

    override fun getLongTest(testNumber: Int, parameterName: String) =
        remoteConfig.getLong(getParamName(testNumber, parameterName))

    override fun getBooleanTest(testNumber: Int, parameterName: String) =
        remoteConfig.getBoolean(getParamName(testNumber, parameterName))

    override fun getDoubleTest(testNumber: Int, parameterName: String) =
        remoteConfig.getDouble(getParamName(testNumber, parameterName))

    override fun getStringTest(testNumber: Int, parameterName: String) =
        remoteConfig.getString(getParamName(testNumber, parameterName))

}
