/*
 * Reports whether external storage is mounted and how much free space internal and external
 * storage each have.
 */
package studio.mp3.srstudio.utils.memory

interface MemoryInfoProvider {

    val isExternalMemoryAvailable: Boolean

    val availableInternalMemorySize: Long

    val availableExternalMemorySize: Long

}
