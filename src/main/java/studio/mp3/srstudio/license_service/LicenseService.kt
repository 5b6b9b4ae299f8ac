/*
 * Records license purchase or expiry and exposes observable licensed state.
 */
package studio.mp3.srstudio.license_service

import androidx.lifecycle.LiveData

interface LicenseService {
  fun purchasedLicense(sku: String, time: Long)
  fun licenseIsEnded()
  val isLicensed: LiveData<Boolean>
}
