/*
 * Keeps licensed state in a LiveData seeded from the stored IS_LICENSED flag. On purchase or
 * expiry it updates that LiveData, the Amplitude isLicensed user property and the stored flag
 * together.
 */
package studio.mp3.srstudio.license_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import studio.mp3.srstudio.settings.SharedPreferencesProvider
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics

class LicenseServiceImpl(
  private val sharedPreferencesProvider: SharedPreferencesProvider,
  private val amplitudeUtils: AmplitudeUtils,
  private val analytics: Mp3StudioFirebaseAnalytics
) : LicenseService {

  /**
   * The stored flag is read once at construction and is false when nothing is stored.
   */
  private val _isLicensed = MutableLiveData(sharedPreferencesProvider.getBoolean("IS_LICENSED", false))
  override val isLicensed: LiveData<Boolean>
    get() = _isLicensed

  override fun purchasedLicense(sku: String, time: Long) {
    // postValue delivers on the main thread later, so isLicensed.value may still be the old value
    // right after this returns.
    _isLicensed.postValue(true)
    amplitudeUtils.setUserProperty("isLicensed", "True")
    sharedPreferencesProvider.setBoolean("IS_LICENSED", true)
    sharedPreferencesProvider.setLong("PURCHASE_TIME", time)
  }

  override fun licenseIsEnded() {
    _isLicensed.postValue(false)
    amplitudeUtils.setUserProperty("isLicensed", "False")
    sharedPreferencesProvider.setBoolean("IS_LICENSED", false)
  }

}
