/*
 * Counts recordings per day and in total, storing both counts and the last record time in shared
 * preferences. The daily count goes back to zero only when isPossibleToRecord finds the last
 * record time earlier than currentTime.today(), so callers check it before calling increase.
 * Recording is allowed for a licensed user, when test4Provider.isInAltGroup is true, or below
 * three records today.
 */
package studio.mp3.srstudio.records_counter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import studio.mp3.srstudio.license_service.LicenseService
import studio.mp3.srstudio.settings.SharedPreferencesProvider
import studio.mp3.srstudio.utils.currenttime.CurrentTime
import studio.mp3.srstudio.utils.growth.Test4Provider

class RecordsCounterImpl(
  private val sharedPreferencesProvider: SharedPreferencesProvider,
  private val licenseService: LicenseService,
  private val currentTime: CurrentTime,
  private val test4Provider: Test4Provider
) : RecordsCounter {

  companion object {
    const val MAX_FREE_DAILY_RECORDS = 3
    const val DAILY_RECORDS = "DAILY_RECORDS"
    const val GLOBAL_RECORDS = "RECORDS"
    const val LAST_RECORD_TIME = "LAST_RECORD_TIME"
  }

  private var allRecords: Int = 0
  private var currentTodayRecords: Int

  private val initialRecords: Int
  private var lastRecordTime: Long = 0

  private val _current: MutableLiveData<Int>

  init {
    lastRecordTime = sharedPreferencesProvider.getLong(LAST_RECORD_TIME, 0)
    val todayRecords = sharedPreferencesProvider.getInt(DAILY_RECORDS, 0)
    allRecords = sharedPreferencesProvider.getInt(GLOBAL_RECORDS, 0)
    // A count from an earlier day is dropped: for example, 3 records stored yesterday start today
    // at 0.
    initialRecords = if (lastRecordTime < currentTime.today()) 0 else todayRecords
    currentTodayRecords = initialRecords
    _current = MutableLiveData<Int>(initialRecords)
  }

  override val all: Int
    get() = allRecords

  override val current: LiveData<Int>
    get() = _current

  override val max: Int
    get() = MAX_FREE_DAILY_RECORDS

  override fun increase() {
    // Adds one to the observed value, stamps the current time and bumps the total; nothing happens
    // if the value is null.
    _current.value?.let {
      updateRecords(it + 1, currentTime.current(), true)
    }
  }

  private fun checkLastTimeRecord() {
    // if a few records made in a past day, it will force resets counter of the current day
    if (lastRecordTime < currentTime.today()) {
      // The old timestamp is kept, so the stored time still predates today and later checks repeat
      // this reset until increase stores a new time.
      updateRecords(0, lastRecordTime)
    }
  }

  private fun updateRecords(records: Int, time: Long, needToUpdateGlobalCounter: Boolean = false) {
    currentTodayRecords = records
    _current.postValue(currentTodayRecords)
    sharedPreferencesProvider.setInt(DAILY_RECORDS, currentTodayRecords)

    lastRecordTime = time
    sharedPreferencesProvider.setLong(LAST_RECORD_TIME, lastRecordTime)

    if (needToUpdateGlobalCounter) {
      allRecords++
      sharedPreferencesProvider.setInt(GLOBAL_RECORDS, allRecords)
    }
  }

  override fun isPossibleToRecord(): Boolean {
    checkLastTimeRecord()
    // A null license value counts as unlicensed.
    return licenseService.isLicensed.value == true ||
      test4Provider.isInAltGroup ||
      currentTodayRecords < max
  }
}
