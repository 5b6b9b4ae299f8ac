/*
 * Tracks daily and total recordings and caps free daily recordings.
 */
package studio.mp3.srstudio.records_counter

import androidx.lifecycle.LiveData

interface RecordsCounter {
  val all: Int

  val current: LiveData<Int>
  val max: Int

  fun increase()
  fun isPossibleToRecord(): Boolean
}
