/*
 * Typed reads of remote parameters, where each Test variant reads a parameter scoped to a numbered
 * experiment, and init() loads and activates fetched values.
 */
package studio.mp3.srstudio.utils.remoteconfig

import io.reactivex.Completable

interface RemoteConfig {

    fun init(): Completable

    fun isTestEnabled(testNumber: Int): Boolean

    /**
     * True only when the experiment is enabled and the user is in its alternate group.
     */
    fun isInAltGroup(testNumber: Int): Boolean

    fun getLong(parameterName: String): Long

    fun getBoolean(parameterName: String): Boolean

    fun getDouble(parameterName: String): Double

    fun getString(parameterName: String): String

    fun getLongTest(testNumber: Int, parameterName: String): Long

    fun getBooleanTest(testNumber: Int, parameterName: String): Boolean

    fun getDoubleTest(testNumber: Int, parameterName: String): Double

    fun getStringTest(testNumber: Int, parameterName: String): String

}
