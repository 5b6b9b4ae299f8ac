/*
 * Sends start commands to RecordingService and reports free storage, plus how much recording time
 * that space allows at the current resolution setting. External storage is used when the memory
 * provider reports it available, and internal storage otherwise.
 */
package studio.mp3.srstudio.ui.fragments.main

import android.content.Context
import android.content.Intent
import android.os.Build

import io.reactivex.Observable

import studio.mp3.srstudio.R
import studio.mp3.srstudio.services.RecordingService
import studio.mp3.srstudio.settings.Settings
import studio.mp3.srstudio.utils.StreamSizeCalculator
import studio.mp3.srstudio.utils.memory.MemoryInfoProvider

class MainModel(
        private val context: Context,
        private val memoryInfoProvider: MemoryInfoProvider,
        private val streamSizeCalculator: StreamSizeCalculator,
        private val settings: Settings
) {

    /**
     * From API 26 on, startForegroundService is required for this start. Android then expects the
     * service to call startForeground promptly. The "menu" extra tells the service where the
     * request came from.
     */
    fun startRecord() {
        val intent = Intent(context, RecordingService::class.java)
        intent.action = "RecordingService:ShowPanelOrStartRecord"
        intent.putExtra("RecordingService:Extra:Place", "menu")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else
            context.startService(intent)
    }

    private fun getAvailableStorageSize() =
            if (memoryInfoProvider.isExternalMemoryAvailable)
                memoryInfoProvider.availableExternalMemorySize
            else
                memoryInfoProvider.availableInternalMemorySize


    /**
     * Observable.just reads the storage size now, when this method is called, not on subscribe. It
     * emits that one value and then completes.
     */
    fun getAvailableStorageSizeObservable(): Observable<Long> {
        return Observable.just(getAvailableStorageSize())
    }

    /**
     * toTime is called twice, and storage is read each time. Both a null time and any exception
     * produce an empty string rather than an error.
     */
    fun getAvailableTime(): String {
        return try {
            if (streamSizeCalculator.toTime(getAvailableStorageSize(), settings.resolution) != null)
                context.resources.getString(R.string.text_available_time, streamSizeCalculator.toTime(getAvailableStorageSize(), settings.resolution))
            else ""
        } catch (ignored: Exception) {
            ""
        }

    }

    /**
     * Takes the same start path as startRecord but sends a different action and no place extra.
     */
    fun minimizePanel() {
        val intent = Intent(context, RecordingService::class.java)
        intent.action = "RecordingService:SmallPanel"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else
            context.startService(intent)
    }
}
