/*
 * Detects MIUI by running the getprop shell command for the MIUI version property and reading the
 * first line it prints. A non-empty answer means MIUI.
 */
package studio.mp3.srstudio.utils

import android.text.TextUtils

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class SystemUtilsImpl : SystemUtils {

    private val miUiVersionPropertyName = "ro.miui.ui.version.name"

    /**
     * Both a null result (the command failed with an IOException) and an empty line count as not
     * MIUI.
     */
    override fun isMiUi(): Boolean {
        val version = getSystemProperty(miUiVersionPropertyName)
        return !TextUtils.isEmpty(version)
    }

    private fun getSystemProperty(propName: String): String? {
        var line: String
        var input: BufferedReader? = null
        try {
            // Starts an external process and reads only the first line of its output through a
            // 1024-char buffer.
            val process = Runtime.getRuntime().exec("getprop $propName")
            input = BufferedReader(InputStreamReader(process.inputStream), 1024)
            line = input.readLine()
            input.close()
        } catch (ex: IOException) {
            return null
        } finally {
            try {
                input?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return line
    }
}
