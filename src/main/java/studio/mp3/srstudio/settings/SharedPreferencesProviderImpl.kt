/*
 * Adapts SharedPreferences to SharedPreferencesProvider. Each getter passes its default straight
 * through, and each setter opens an editor, puts one value and calls apply.
 */
package studio.mp3.srstudio.settings

import android.content.SharedPreferences

class SharedPreferencesProviderImpl(
    private val sharedPreferences: SharedPreferences
) : SharedPreferencesProvider {

  override fun getBoolean(name: String, defValue: Boolean): Boolean =
      sharedPreferences.getBoolean(name, defValue)

  /**
   * apply updates the in-memory preferences at once and writes to disk asynchronously. An
   * immediate read sees the new value, but a process kill right after may lose the write.
   */
  override fun setBoolean(name: String, value: Boolean) =
      sharedPreferences.edit().putBoolean(name, value).apply()

  override fun getString(name: String, defValue: String?): String? =
      sharedPreferences.getString(name, defValue)

  override fun setString(name: String, value: String) =
      sharedPreferences.edit().putString(name, value).apply()

  override fun getInt(name: String, defValue: Int): Int =
      sharedPreferences.getInt(name, defValue)

  override fun setInt(name: String, value: Int) =
      sharedPreferences.edit().putInt(name, value).apply()

  override fun getLong(name: String, defValue: Long): Long =
      sharedPreferences.getLong(name, defValue)

  override fun setLong(name: String, value: Long) =
      sharedPreferences.edit().putLong(name, value).apply()
}
