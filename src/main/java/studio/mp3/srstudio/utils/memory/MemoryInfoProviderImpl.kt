/*
 * Measures free space in bytes by multiplying available blocks by block size, for the data
 * directory and, when it is mounted, for external storage.
 */
package studio.mp3.srstudio.utils.memory

import android.os.Environment
import android.os.StatFs

class MemoryInfoProviderImpl : MemoryInfoProvider {
    override val isExternalMemoryAvailable: Boolean
        get() {
            val state = Environment.getExternalStorageState()
            // Only a fully mounted state counts, so read-only or removed media report false.
            return state == Environment.MEDIA_MOUNTED
        }

    override val availableInternalMemorySize: Long
        get() {
            val path = Environment.getDataDirectory()
            val stat = StatFs(path.path)
            val blockSize = stat.blockSizeLong
            val availableBlocks = stat.availableBlocksLong
            // Long arithmetic avoids overflow: 1,000,000 blocks of 4096 bytes gives 4,096,000,000.
            return availableBlocks * blockSize
        }

    override val availableExternalMemorySize: Long
        get() {
            return if (isExternalMemoryAvailable) {
                val path = Environment.getExternalStorageDirectory()
                val stat = StatFs(path.path)
                val blockSize = stat.blockSizeLong
                val availableBlocks = stat.availableBlocksLong
                availableBlocks * blockSize
            } else {
                // A zero here cannot be told apart from a mounted card that is full.
                0L
            }
        }
}
