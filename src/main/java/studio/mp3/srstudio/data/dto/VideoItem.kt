/*
 * In-memory video record that is drawn as a list row and passed between Android components as a
 * Parcelable. It holds every field of VideoItemEntity plus a creation date and a size, and CREATOR
 * rebuilds it from a parcel in the same order that writeToParcel uses.
 */
package studio.mp3.srstudio.data.dto

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import studio.mp3.srstudio.R
import studio.mp3.srstudio.adapters.base.BaseListItem

data class VideoItem(
    var title: String,
    var filePath: String,
    var imagePath: String,
    var format: String,
    var duration: Long,
    var createdAt: Date,
    var size: Long,
    var id: Long = 0
) : Parcelable, BaseListItem {

    override fun getLayoutId(): Int = R.layout.layout_video_list_item

    /**
     * This field order is the parcel format, and createFromParcel reads it back in exactly this
     * order, so any change must be made to both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(filePath)
        parcel.writeString(imagePath)
        parcel.writeString(format)
        parcel.writeLong(duration)
        // The Date is written through Java serialization and cast back to Date on read.
        parcel.writeSerializable(createdAt)
        parcel.writeLong(size)
        parcel.writeLong(id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VideoItem> {
        /**
         * Each !! throws NullPointerException if the parcel holds a null string at that position.
         */
        override fun createFromParcel(parcel: Parcel): VideoItem = VideoItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readSerializable() as Date,
            parcel.readLong(),
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<VideoItem?> = arrayOfNulls(size)
    }
}
