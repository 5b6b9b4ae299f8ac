/*
 * Shows a list of VideoItem records in a RecyclerView and can insert one ad banner row.
 * setAdsEnabled turns the ad row on or off and forces a full rebind. getItemViewType, getItemCount
 * and onBindViewHolder all follow the same rule: the ad sits at position 1, and every later video
 * position is shifted by one. Video rows fill in text fields and a Glide thumbnail, then pass taps
 * and popup-menu choices to the ExtraAdapterClickListener. The ad row asks for a new ad each time
 * it is bound.
 */
package studio.mp3.srstudio.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

import studio.mp3.srstudio.R
import studio.mp3.srstudio.adapters.base.SimpleListAdapter
import studio.mp3.srstudio.adapters.listeners.ExtraAdapterClickListener
import studio.mp3.srstudio.data.dto.VideoItem
import studio.mp3.srstudio.utils.FileUtils
import studio.mp3.srstudio.utils.TimeUtils

class VideoItemListAdapter(private val context: Context, private val adapterClickListener: ExtraAdapterClickListener<VideoItem>) : SimpleListAdapter() {
    private var isAdsEnabled: Boolean = false

    /**
     * The rebind runs only when there are items, because an empty list shows zero rows whether or
     * not ads are enabled.
     */
    fun setAdsEnabled(enabled: Boolean) {
        isAdsEnabled = enabled
        if (!items.isEmpty()) {
            notifyDataSetChanged()
        }
    }

    /**
     * The layout resource id also serves as the view type, so the id returned by getItemViewType
     * picks the holder here, and any other id throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.layout_video_list_ads_item -> AdsViewHolder(inflateByViewType(parent.context, viewType, parent))
        R.layout.layout_video_list_item -> VideoViewHolder(inflateByViewType(parent.context, viewType, parent))
        else -> throw IllegalStateException("There is no match with current layoutId")
    }

    // When ads are enabled, the ad banner occupies position 1
    override fun getItemViewType(position: Int): Int {
        return when {
            // Example: with two videos and ads on, position 0 is a video, position 1 is the ad and
            // position 2 is the second video.
            position != 0 && isAdsEnabled && position == 1 -> R.layout.layout_video_list_ads_item
            else -> R.layout.layout_video_list_item
        }
    }

    override fun getItemCount(): Int {
        // Example: three items with ads on give four rows. An empty list gives no rows, so the ad
        // never appears on its own.
        return if (isAdsEnabled && !items.isEmpty()) items.size + 1 else items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With ads on, adapter position 3 reads items[2], while position 0 reads items[0] because
        // it comes before the ad.
        when (holder) {
            is VideoViewHolder -> {
                // Positions after the ad slot are shifted by one
                val item = items[(if (position != 0 && isAdsEnabled) position - 1 else position)] as VideoItem

                holder.apply {
                    title.text = item.title
                    duration.text = TimeUtils.millisToTime(item.duration)
                    size.text = FileUtils.getFileSizeRepresentation(item.size)
                    created.text = TimeUtils.dateToString(item.createdAt)


                    // A stored imagePath is used when it is non-empty; otherwise the video's
                    // filePath is handed to Glide as the image source.
                    Glide.with(image).load(if (item.imagePath.isNotEmpty()) item.imagePath else item.filePath)
                            .centerCrop()
                            .into(image)

                    // Listeners are set again on every bind, so a recycled holder reports the item
                    // it shows now rather than an earlier one.
                    holder.layout.setOnClickListener {
                        adapterClickListener.onClickItem(item)
                    }

                    holder.menu.setOnClickListener {
                        // A new popup is built on each tap, anchored to the tapped menu button.
                        val popupMenu = PopupMenu(context, it)
                        popupMenu.inflate(R.menu.menu_video_context)
                        popupMenu.setOnMenuItemClickListener { menuItem ->
                            when (menuItem.itemId) {
                                R.id.mnu_share -> {
                                    adapterClickListener.onShareItem(item)
                                }
                                R.id.mnu_save_gallery -> {
                                    adapterClickListener.onSaveToGalleryItem(item)
                                }
                                R.id.mnu_remove -> {
                                    adapterClickListener.onRemoveItem(item)
                                }
                                R.id.mnu_rename -> {
                                    adapterClickListener.onRenameItem(item)
                                }
                                else -> throw IllegalArgumentException("Unknown menu itemId ${menuItem.itemId}")
                            }
                            // Returning true marks the menu click as handled; ids not listed above
                            // throw instead.
                            return@setOnMenuItemClickListener true
                        }
                        popupMenu.show()
                    }
                }
            }
            is AdsViewHolder -> {
                // A new ad request is made every time the ad row is bound, including when it
                // scrolls back into view.
                val adRequest = AdRequest.Builder().build()
                holder.adView.loadAd(adRequest)
            }
        }

    }


    /**
     * Looks up the views of layout_video_list_item once per holder, so binding does not repeat
     * findViewById.
     */
    class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_title)
        val duration: TextView = view.findViewById(R.id.tv_duration)
        val size: TextView = view.findViewById(R.id.tv_size)
        val image: ImageView = view.findViewById(R.id.image)
        val created: TextView = view.findViewById(R.id.tv_date)
        val menu: ImageButton = view.findViewById(R.id.image_menu)
        val layout: CardView = view.findViewById(R.id.layout)
    }

    /**
     * Holds the AdView from layout_video_list_ads_item.
     */
    class AdsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adView: AdView = view.findViewById(R.id.adView)
    }

}
