/*
 * Runs the main screen: it binds the layout to MainActivityViewModel, opens MainFragment on a tab
 * and asks BillingService to handle purchase history on create and on each resume. On a fresh
 * start the tab comes from the launching intent; after recreation the video list tab is used.
 * While started, it is registered on the default EventBus and loads an interstitial. If the view
 * model reports the tutorial visible at creation, two looping animators run until the tutorial is
 * hidden or the activity is destroyed.
 */
package studio.mp3.srstudio.ui.activities.main

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import studio.mp3.srstudio.R
import studio.mp3.srstudio.data.messages.ActivityOpenRequestMessage
import studio.mp3.srstudio.databinding.ActivityMainBinding
import studio.mp3.srstudio.ui.fragments.main.MainFragment
import studio.mp3.srstudio.utils.ActivityUtils
import studio.mp3.srstudio.utils.advertise.Test4Interstitial
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics
import studio.mp3.srstudio.utils.billing.BillingService

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    private val activityUtils: ActivityUtils by inject()
    private val billingService: BillingService by inject()

    private val mainActivityViewModel: MainActivityViewModel by viewModel()

    private val analytics: Mp3StudioFirebaseAnalytics by inject()
    private val amplitude: AmplitudeUtils by inject()
    private val interstitial: Test4Interstitial by inject()

    private val tutorialAnimators = ArrayList<ObjectAnimator>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Without a lifecycle owner, LiveData expressions in the layout, such as tutorial
        // visibility, would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = mainActivityViewModel
        // For example, an intent extra of 2 opens tab 2 on first launch, but after a rotation the
        // extra is ignored and VIDEO_LIST_TAB_POSITION is passed.
        val openOnTab = if (savedInstanceState == null) {
            intent.getIntExtra("EXTRA_SELECT_TAB_ON_OPEN", MainFragment.VIDEO_LIST_TAB_POSITION)
        } else MainFragment.VIDEO_LIST_TAB_POSITION
        initAnimations()
        setMainFragment(openOnTab)
        billingService.handlePurchaseHistory()
    }

    private fun initAnimations() {
        // Visibility is read once here, so a later change to it starts no animator; hiding the
        // tutorial or destroying the activity cancels them.
        if (mainActivityViewModel.isTutorialVisible.value == true) {
            amplitude.logEvent("notificationTutorialShow")
            analytics.logEvent("notificationTutorialShow")
            // Sets the absolute "y" rather than a translation, so the chevron moves between 0 and
            // 120 px from its parent's top, taking 600 ms each way and reversing forever.
            ObjectAnimator.ofFloat(binding.imgChevron, "y", 0f, 120f).apply {
                duration = 600
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                interpolator = AccelerateDecelerateInterpolator()
            }.also { tutorialAnimators.add(it); it.start() }

            // Swings the hand between 0 and -60 degrees on the same 600 ms reversing loop.
            ObjectAnimator.ofFloat(binding.imgHand, "rotation", 0f, -60f).apply {
                duration = 600
                repeatCount = ValueAnimator.INFINITE
                interpolator = AccelerateDecelerateInterpolator()
                repeatMode = ValueAnimator.REVERSE
            }.also { tutorialAnimators.add(it); it.start() }

            // LiveData hands an observer its current value when it starts, which is still true
            // here, so cancelling waits until onOkClicked posts false.
            mainActivityViewModel.isTutorialVisible.observe(this) { visible ->
                if (visible != true) tutorialAnimators.forEach { it.cancel() }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregistering in onStop, and because the subscription is
        // sticky, a message posted while the activity was stopped is delivered on the next start.
        EventBus.getDefault().register(this)
        interstitial.loadInterstitial(this)
    }

    // Close this activity when a request concerns another activity
    @Subscribe(sticky = true)
    fun onMessageEvent(message: ActivityOpenRequestMessage) {
        // The activity survives only when it is the target or the source of the request.
        if (message.name != MAIN_ACTIVITY_NAME && message.fromName != MAIN_ACTIVITY_NAME) {
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The animators repeat infinitely, so they must be cancelled here; the list is empty if
        // the tutorial was not shown.
        tutorialAnimators.forEach { it.cancel() }
    }


    override fun onResume() {
        super.onResume()
        // This also runs right after onCreate, so a fresh launch calls handlePurchaseHistory
        // twice.
        billingService.handlePurchaseHistory()
    }

    private fun setMainFragment(tab: Int) = activityUtils.setCurrentFragment(
        this, MainFragment.newInstance(tab), false,
        MainFragment.javaClass.name, false
    )

    companion object {
        // Compared against both name and fromName of incoming open requests.
        const val MAIN_ACTIVITY_NAME = "MAIN_ACTIVITY"
    }

}
