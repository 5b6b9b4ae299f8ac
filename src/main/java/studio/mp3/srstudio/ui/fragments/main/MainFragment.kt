/*
 * Hosts a two-page pager, with the video list first and settings second, and a tab strip that
 * tells each page when it is selected, unselected or reselected. The pager adapter is built in
 * onCreate so that onCreateView can attach it to the pager and the tab strip. Between onStart and
 * onStop the fragment listens on the default EventBus: resolution changes go to the view model,
 * and tab navigation requests switch pages. The pro button posts a sticky open request and then
 * starts the offers screen.
 */
package studio.mp3.srstudio.ui.fragments.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.android.material.tabs.TabLayout

import org.koin.android.ext.android.inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

import studio.mp3.srstudio.R
import studio.mp3.srstudio.data.messages.ActivityOpenRequestMessage
import studio.mp3.srstudio.data.messages.ResolutionChangedMessage
import studio.mp3.srstudio.data.messages.TabNavigationNeedMessage
import studio.mp3.srstudio.databinding.FragmentMainBinding
import studio.mp3.srstudio.ui.activities.offers.OffersActivityProvider
import studio.mp3.srstudio.ui.common.MainPagerAdapter
import studio.mp3.srstudio.ui.fragments.settings.SettingsFragment
import studio.mp3.srstudio.ui.fragments.video_list.VideoListFragment

/**
 * Also serves as the ActivityProvider that is handed to the view model in onStart.
 */
class MainFragment : Fragment(), TabLayout.OnTabSelectedListener, ActivityProvider {

    private lateinit var binding: FragmentMainBinding
    private lateinit var pagerAdapter: MainPagerAdapter
    private val mainViewModel: MainViewModel by viewModel()

    private val offersActivityProvider: OffersActivityProvider by inject()

    /**
     * initViewPager has to run here, before onCreateView, because initTabLayout reads the lateinit
     * pagerAdapter and would throw if it were still unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewPager()
    }

    /**
     * Registration here pairs with unregister in onStop, so bus messages reach this fragment only
     * while it is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        mainViewModel.onBind(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
        initTabLayout()
        // The tab listener is added only after setupWithViewPager, so the initial selection never
        // reaches onTabSelected; the first tab is notified here directly, another through selectTab.
        val tab = arguments?.getInt(EXTRA_SELECT_TAB_ON_OPEN, VIDEO_LIST_TAB_POSITION) ?: VIDEO_LIST_TAB_POSITION
        // If there are no arguments, or they have no tab key, the value falls back to position 0,
        // the video list page.
        if (tab != VIDEO_LIST_TAB_POSITION) //had tab to select on view created
            selectTab(tab)
        else
            binding.viewPager.getFragment(VIDEO_LIST_TAB_POSITION)?.onSelected()
        initListeners()
        binding.viewModel = mainViewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    private fun initListeners() {
        binding.btnPro.setOnClickListener {
            onOpenOfferClicked("limit")
        }
    }

    /**
     * Positions at or above tabCount are ignored. Asking for the current tab notifies that page
     * directly. Any other position selects its tab, and the registered listener then calls
     * onTabSelected.
     */
    private fun selectTab(position: Int) {
        if (position < binding.tlNavigation.tabCount) {
            val current = binding.tlNavigation.selectedTabPosition
            if (position == current)
                binding.viewPager.getFragment(position)?.onReselected()
            else
                binding.tlNavigation.getTabAt(position)?.select()
        }
    }

    private fun initTabLayout() {
        binding.viewPager.setAdapter(pagerAdapter)

        binding.viewPager.setPagingEnabled(true)
        // With only two pages, a limit of 2 keeps both page fragments alive when the user switches
        // between them.
        binding.viewPager.offscreenPageLimit = 2
        // Creates one tab per adapter page and keeps the tab selection and the pager position in
        // step.
        binding.tlNavigation.setupWithViewPager(binding.viewPager)
        binding.tlNavigation.addOnTabSelectedListener(this)
    }

    private fun initViewPager() {
        pagerAdapter = MainPagerAdapter(requireContext(), childFragmentManager).apply {
            addFragment(VideoListFragment.newInstance())
            addFragment(SettingsFragment.newInstance())
        }
    }

    /**
     * A page that getFragment cannot resolve returns null, and it is simply skipped, as in the two
     * handlers below.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        binding.viewPager.getFragment(tab.position)?.onSelected()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        binding.viewPager.getFragment(tab.position)?.onUnselected()
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        binding.viewPager.getFragment(tab.position)?.onReselected()
    }

    /**
     * Every sticky event on the default bus is removed, not only earlier open requests. The fresh
     * request is posted before the activity starts, so it is already waiting when the offers
     * screen registers.
     */
    private fun onOpenOfferClicked(place: String) {
        EventBus.getDefault().removeAllStickyEvents()
        EventBus.getDefault().postSticky(ActivityOpenRequestMessage("OFFERS_ACTIVITY", "MAIN_ACTIVITY"))
        startActivity(offersActivityProvider.getIntent(requireContext(), place))
    }

    /**
     * This uses EventBus's default thread mode, so it runs on whatever thread posted the message.
     */
    @Subscribe
    fun onMessageEvent(message: ResolutionChangedMessage) {
        mainViewModel.onResolutionChanged(message.resolution)
    }

    @Subscribe
    fun onNavigationMessageEvent(message: TabNavigationNeedMessage) {
        selectTab(message.tab)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity.
     */
    override fun provideActivity(): FragmentActivity {
        return requireActivity()
    }


    companion object {


        const val VIDEO_LIST_TAB_POSITION = 0
        const val SETTINGS_TAB_POSITION = 1
        const val EXTRA_SELECT_TAB_ON_OPEN = "EXTRA_SELECT_TAB_ON_OPEN"

        /**
         * The chosen tab is stored in the arguments and read back in onCreateView when the view is
         * first built.
         */
        @JvmStatic
        fun newInstance(tab: Int) = MainFragment().apply {
            arguments = Bundle().apply {
                putInt(EXTRA_SELECT_TAB_ON_OPEN, tab)
            }
        }
    }
}
