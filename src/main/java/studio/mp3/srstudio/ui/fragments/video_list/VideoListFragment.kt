/*
 * Shows the stored videos as a vertical list and swaps to an empty-state layout when there are
 * none. The layout binding is inflated in onCreateView. The adapter is built before the LiveData
 * observers that feed it. The view model gets this fragment through onBind. Every item action the
 * adapter reports (click, menu, rename, share, remove, save to gallery) goes straight to the
 * matching view model method, and the view model decides the outcome.
 */
package studio.mp3.srstudio.ui.fragments.video_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

import studio.mp3.srstudio.R
import studio.mp3.srstudio.adapters.VideoItemListAdapter
import studio.mp3.srstudio.adapters.listeners.ExtraAdapterClickListener
import studio.mp3.srstudio.data.dto.VideoItem
import studio.mp3.srstudio.databinding.FragmentVideoListBinding
import studio.mp3.srstudio.ui.common.NavigationFragment

class VideoListFragment : NavigationFragment(),
    ExtraAdapterClickListener<VideoItem>,
    VideoListView {

    /**
     * Resolved lazily through Koin on first access; the same instance is also handed to the layout
     * binding and to onBind.
     */
    private val videoListViewModel: VideoListViewModel by viewModel<VideoListViewModel>()

    /**
     * Implements ActivityProvider for the view model; requireActivity throws if this is called
     * while the fragment is not attached.
     */
    override fun provideActivity(): FragmentActivity = requireActivity()

    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    private lateinit var binding: FragmentVideoListBinding
    /**
     * Created in initRecyclerView; every observer below writes into it.
     */
    private lateinit var itemsAdapter: VideoItemListAdapter

    companion object {
        @JvmStatic
        fun newInstance() = VideoListFragment()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_video_list, container, false)
        // Must follow the inflate, since it reads binding.rvItems and observes with
        // viewLifecycleOwner.
        initRecyclerView()
        setListeners()
        // Ties LiveData bound in the layout to the view's lifecycle rather than the fragment's, so
        // updates stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = videoListViewModel

        videoListViewModel.onBind(this)
        return binding.root
    }

    private fun initRecyclerView() {
        itemsAdapter = VideoItemListAdapter(
                requireContext(), this)
        binding.rvItems.adapter = itemsAdapter
        // Vertical and not reversed, so the first list element appears at the top.
        binding.rvItems.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvItems.setHasFixedSize(true)

        // Ads are enabled only when not licensed: a true value turns them off, false turns them
        // on, and null is ignored.
        videoListViewModel.isLicensed.observe(viewLifecycleOwner, Observer {
            it?.let {
                itemsAdapter.setAdsEnabled(!it)
            }
        })

        // Each emission is the full current list, and observing with viewLifecycleOwner drops the
        // observer when the view is destroyed.
        videoListViewModel.videos.observe(viewLifecycleOwner, Observer {
            it?.let {
                showVideos(it)
            }
        })
    }

    private fun showVideos(list: List<VideoItem>) {
        // Example: an empty list hides rvItems and shows layNoVideos; any non-empty list does the
        // reverse.
        binding.rvItems.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        binding.layNoVideos.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        // Clearing first makes each emission replace the shown items instead of appending to them.
        itemsAdapter.clearAll()
        itemsAdapter.add(list)
    }


    /**
     * The adapter reports item actions here; each one is passed to the view model without any
     * local handling.
     */
    override fun onRemoveItem(item: VideoItem) {
        videoListViewModel.removeItemPressed(item)
    }

    override fun onShareItem(item: VideoItem) {
        videoListViewModel.shareItemPressed(item)
    }

    override fun onClickItem(item: VideoItem) {
        videoListViewModel.itemPressed(item)
    }

    private fun setListeners() {

    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onMenuItem(item: VideoItem) {
        videoListViewModel.menuItemPressed(item)
    }

    override fun onRenameItem(item: VideoItem) {
        videoListViewModel.renameItemPressed(item)
    }

    override fun onSaveToGalleryItem(item: VideoItem) {
        videoListViewModel.saveItemToGalleryPressed(item)
    }

    override fun onReselected() {

    }

}
