package studio.mp3.srstudio.settings

/**
 * Typed access to the app's key-value store; each getter returns defValue for a missing key.
 */
interface SharedPreferencesProvider {
  fun getBoolean(name: String, defValue: Boolean): Boolean
  fun setBoolean(name: String, value: Boolean)
  fun getString(name: String, defValue: String?): String?
  fun setString(name: String, value: String)
  fun getInt(name: String, defValue: Int): Int
  fun setInt(name: String, value: Int)
  fun getLong(name: String, defValue: Long): Long
  fun setLong(name: String, value: Long)
}
