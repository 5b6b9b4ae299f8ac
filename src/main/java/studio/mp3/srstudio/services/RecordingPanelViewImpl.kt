/*
 * Drives the overlay windows of a recording control panel: a full panel over a dimming layer, a
 * small draggable panel, a narrow tab held at the right edge, and a remove bin for dragging the
 * panel away. initWindow has to run first, since it builds the WindowManager layout parameters,
 * subscribes to the view model's state, mode, time, availableTime, countdownTimer and isLicensed
 * LiveData, and registers for EventBus messages that it forwards to the same model. The model's
 * state picks which panel is shown and its mode picks which buttons and indicators are visible,
 * while the touch listeners report taps, drags and drops back to the model and pause or restart
 * its hide timer. Views are inflated and attached once and then mostly toggled by visibility under
 * the isShowing flags, and the gesture coordinates and layout params are shared so a panel reopens
 * at the height where the user left the others.
 */
package studio.mp3.srstudio.services

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import studio.mp3.srstudio.R
import studio.mp3.srstudio.data.Mode.COUNTDOWN
import studio.mp3.srstudio.data.Mode.FINALISING
import studio.mp3.srstudio.data.Mode.PAUSED
import studio.mp3.srstudio.data.Mode.RECORDING
import studio.mp3.srstudio.data.Mode.STOPPED
import studio.mp3.srstudio.data.PanelState.CLOSED
import studio.mp3.srstudio.data.PanelState.HIDED
import studio.mp3.srstudio.data.PanelState.MAXIMIZED
import studio.mp3.srstudio.data.PanelState.MINIMIZED
import studio.mp3.srstudio.data.messages.ResolutionChangedMessage
import studio.mp3.srstudio.data.messages.StateChangedMessage
import studio.mp3.srstudio.data.messages.TimerChangedMessage
import studio.mp3.srstudio.extensions.canDrawOverlays

/**
 * context serves for inflating layouts and looking up the window and vibrator services;
 * recordingPanelViewModel is both the source of the states the windows show and the receiver of
 * the taps, drags and drops they report.
 */
class RecordingPanelViewImpl(
    val context: Context,
    private val recordingPanelViewModel: RecordingPanelViewModel
) : RecordingPanelView {
    /**
     * Filled by initWindow from the default display; widthPixels is the screen width that the
     * right-alignment steps and the small panel's start x are computed from, and it stays 0 if no
     * display was found.
     */
    private val displayMetrics: DisplayMetrics by lazy { DisplayMetrics() }
    /**
     * Each overlay view is null until first inflated and attached; the dismiss methods set it back
     * to null only when called with removeView = true, so the next show inflates and attaches a
     * fresh view.
     */
    private var floatingView: View? = null
    private var smallFloatingView: View? = null
    private var hiddenFloatingView: View? = null
    private var backgroundView: View? = null
    private var floatingRemoveBinView: View? = null
    /**
     * Internal visibility lets other classes in the module, including CountdownTimerObserver,
     * which is handed this instance in initWindow, read and set it along with
     * countDownLayoutParams.
     */
    internal var countDownView: View? = null
    internal var windowManager: WindowManager? = null
    /**
     * These lateinit params are assigned only in initWindow after the overlay-permission check
     * passes; reading one before that raises UninitializedPropertyAccessException. Each holds its
     * window's current x and y, so writing to it and calling updateViewLayout is how a window
     * moves.
     */
    private lateinit var layoutParams: WindowManager.LayoutParams
    private lateinit var smallLayoutParams: WindowManager.LayoutParams
    private lateinit var hiddenLayoutParams: WindowManager.LayoutParams
    private lateinit var backgroundLayoutParams: WindowManager.LayoutParams
    private lateinit var removeBinLayoutParams: WindowManager.LayoutParams
    internal lateinit var countDownLayoutParams: WindowManager.LayoutParams
    /**
     * Each isShowing flag is set by the matching show method once the view is attached and cleared
     * only by the matching dismiss method; the hide methods change visibility but leave the flag
     * set, which is why minimizePanel, maximizePanel and hidePanel follow the show call with an
     * unhide call.
     */
    private var isShowing = false
    private var isShowingSmall = false
    private var isShowingHidden = false
    private var isShowingRemoveBin = false
    /**
     * Guards startFinalizingAnimation so the rotation and pulse start once per hidden view;
     * stopFinalizingAnimation and dismissHiddenView clear it.
     */
    private var isFinalizingAnimationStarted = false
    private var isReceiverRegistered = false
    /**
     * Result of the latest bin hit test, written by isViewAboveRemoveBin();
     * lastIsViewAboveRemoveBin holds the previous result so highlightRemoveBinIfNeed reacts only
     * when the drag crosses the bin's edge.
     */
    private var isViewAboveRemoveBin: Boolean = false
    private var lastIsViewAboveRemoveBin: Boolean = false
    /**
     * Cached screen rectangle of the remove bin; 0 for both x and y means not measured yet, and
     * showRemoveBinWindow zeroes them so the next hit test measures again.
     */
    private var removeBinX: Int = 0
    private var removeBinY: Int = 0
    private var removeBinWidth:Int = 0
    private var removeBinHeight:Int = 0
    /**
     * Raw screen coordinates shared by all three touch listeners: firstX and firstY mark where the
     * current gesture went down, lastX and lastY the latest pointer position. The remove-bin hit
     * test also reads lastX and lastY.
     */
    private var lastX: Int = 0
    private var lastY: Int = 0
    private var firstX: Int = 0
    private var firstY: Int = 0
    /**
     * touchConsumedByMove says whether the current gesture has become a drag;
     * lastTouchConsumedByMove keeps its value from before the current event, so a difference
     * between them marks the moment a drag begins, and on ACTION_UP it tells the reset methods
     * whether the gesture was a drag.
     */
    private var lastTouchConsumedByMove: Boolean = false
    private var touchConsumedByMove: Boolean = false
    /**
     * Handles the small panel: a drag moves its window and shows the remove bin, a tap asks the
     * model for the next larger state, and a release over the bin removes the panel.
     */
    private val onTouchListenerSmallView = object : View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // Computed before this event updates lastX and lastY, so the threshold test under
            // ACTION_MOVE compares the position from the previous event with firstX and firstY.
            val dragX = lastX - firstX
            val dragY = lastY - firstY

            // Saved before the event can change touchConsumedByMove, for the drag-start check
            // after the when block and for resetViewMoveState on ACTION_UP.
            lastTouchConsumedByMove = touchConsumedByMove
            Log.d(View.OnTouchListener::class.java.simpleName, "MotionEvent = " + event.actionMasked)
            when (event.actionMasked) {
                MotionEvent.ACTION_UP -> {

                    when {
                        // A tap on the collapsed tab expands it to the small panel; a tap on the
                        // small panel opens the full one unless the model is finalising. For
                        // example, a tap while MINIMIZED and FINALISING falls through to the else
                        // branch.
                        !touchConsumedByMove && recordingPanelViewModel.state.value == HIDED -> {
                            recordingPanelViewModel.onMinimizeButtonClicked()
                        }
                        !touchConsumedByMove && recordingPanelViewModel.state.value == MINIMIZED && recordingPanelViewModel.mode.value != FINALISING -> {
                            recordingPanelViewModel.onMaximizeButtonClicked()
                        }
                        else -> {
                            // Reached after a drag, or after a tap in any other state: a drop over
                            // the bin removes the panel, otherwise the hide timer that ACTION_DOWN
                            // cancelled is started again.
                            if (!removeViewIfNeed()) {
                                recordingPanelViewModel.initHidePanelTimer(skipCheck = false)
                            }
                        }
                    }
                    // Runs after the branch above, which reads touchConsumedByMove, because the
                    // reset clears it; dismissRemoveBin then fades the bin out.
                    resetViewMoveState()
                    dismissRemoveBin()
                    view.performClick()
                }
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                    firstX = lastX
                    firstY = lastY
                    // Cancels the model's auto-hide timer so the panel is not hidden mid-gesture;
                    // ACTION_UP starts it again unless the panel was dropped on the bin.
                    recordingPanelViewModel.disposeHidePanelTimer()
                }
                MotionEvent.ACTION_MOVE -> {
                    // offsetX and offsetY are the movement since the previous event, so adding
                    // them to the window's x and y makes it follow the finger step by step.
                    val offsetX = event.rawX.toInt() - lastX
                    val offsetY = event.rawY.toInt() - lastY
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()

                    // Only a drag of at least 5 px with a single pointer moves the view.
                    if (Math.abs(dragX) >= 5 || Math.abs(dragY) >= 5) {
                        if (event.pointerCount == 1) {
                            // While the panel is collapsed only y changes, so the tab slides along
                            // the edge but not across it.
                            if (recordingPanelViewModel.state.value != HIDED) {
                                smallLayoutParams.x += offsetX
                            }
                            smallLayoutParams.y += offsetY
                            touchConsumedByMove = true
                            // Update the layout with new X & Y coordinate.
                            windowManager?.takeIf { smallFloatingView != null }?.updateViewLayout(
                                smallFloatingView,
                                smallLayoutParams
                            )
                        } else {
                            touchConsumedByMove = false
                        }
                    } else {
                        touchConsumedByMove = false
                    }
                    // The remove bin appears and is highlighted only for the small panel, not the
                    // collapsed tab, and this runs on every move event, even before the drag
                    // threshold is reached.
                    if (recordingPanelViewModel.state.value != HIDED) {
                        showRemoveBinWindow()
                        highlightRemoveBinIfNeed()
                    }
                }
            }
            // True only on the event where touchConsumedByMove turns from false to true, so the
            // fade to half opacity starts once per drag; resetViewMoveState restores the opacity
            // on release.
            if (touchConsumedByMove != lastTouchConsumedByMove && smallFloatingView != null && touchConsumedByMove) {
                smallFloatingView!!.animate()
                    .apply {
                        interpolator = LinearInterpolator()
                        alpha(0.5f)
                        duration = ANIMATION_SHORT_DURATION.toLong()
                        start()
                    }
            }

            // Returning true for the events of a drag means the view's own touch handling is
            // skipped for them.
            return touchConsumedByMove
        }
    }
    /**
     * Handles the collapsed tab: vertical drags move it, and a release that counts as a tap asks
     * the model for the small panel. It shares the gesture fields with the other listeners and,
     * unlike the small panel's listener, never shows the remove bin.
     */
    private val onTouchListenerHiddenView = object : View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            val dragX = lastX - firstX
            val dragY = lastY - firstY

            lastTouchConsumedByMove = touchConsumedByMove
            Log.d(View.OnTouchListener::class.java.simpleName, "MotionEvent = " + event.actionMasked)
            when (event.actionMasked) {
                MotionEvent.ACTION_UP -> {
                    // This counts as a tap when both axes moved less than MIN_DRAG_DELTA. For
                    // example, first (100, 100) and last (101, 300) is a drag because y moved
                    // 200 px.
                    if (!touchConsumedByMove || isOffsetSmallerThanDelta(firstX, firstY, lastX, lastY)) {
                        recordingPanelViewModel.onMinimizeButtonClicked()
                    }
                    // Must follow the tap test above, since it clears touchConsumedByMove.
                    resetHiddenViewMoveState()
                    view.performClick()
                }
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                    firstX = lastX
                    firstY = lastY
                    recordingPanelViewModel.disposeHidePanelTimer()
                }
                MotionEvent.ACTION_MOVE -> {
                    val offsetX = event.rawX.toInt() - lastX
                    val offsetY = event.rawY.toInt() - lastY
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()

                    // Only a drag of at least 5 px with a single pointer moves the view.
                    if (Math.abs(dragX) >= 5 || Math.abs(dragY) >= 5) {
                        if (event.pointerCount == 1) {
                            // x is left unchanged, so the tab keeps its offset from the right edge
                            // that Gravity.RIGHT measures from.
                            hiddenLayoutParams.y += offsetY
                            touchConsumedByMove = true
                            // Update the layout with the new Y coordinate.
                            windowManager?.takeIf { hiddenFloatingView != null }?.updateViewLayout(
                                hiddenFloatingView,
                                hiddenLayoutParams
                            )
                        } else {
                            touchConsumedByMove = false
                        }
                    } else {
                        touchConsumedByMove = false
                    }
                }
            }
            // Same drag-start fade as on the small panel; resetHiddenViewMoveState sets the alpha
            // back to 0.5 on release.
            if (touchConsumedByMove != lastTouchConsumedByMove && hiddenFloatingView != null && touchConsumedByMove) {
                hiddenFloatingView!!.animate()
                    .apply {
                        interpolator = LinearInterpolator()
                        alpha(0.5f)
                        duration = ANIMATION_SHORT_DURATION.toLong()
                        start()
                    }
            }

            return touchConsumedByMove
        }
    }

    /**
     * Listener for the full panel: it moves no window and only tells the model through
     * onMoveMaximized that the user is dragging across the panel, once for each move event past
     * the threshold.
     */
    private val onTouchListenerView = object : View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            val dragX = lastX - firstX
            val dragY = lastY - firstY
            Log.d(View.OnTouchListener::class.java.simpleName, "MotionEvent = " + event.actionMasked)
            when (event.actionMasked) {
                MotionEvent.ACTION_UP -> {
                    view.performClick()
                }
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                    firstX = lastX
                    firstY = lastY
                }
                MotionEvent.ACTION_MOVE -> {
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()

                    // A drag of at least 5 px with a single pointer counts as a move.
                    touchConsumedByMove = if (Math.abs(dragX) >= 5 || Math.abs(dragY) >= 5) {
                        if (event.pointerCount == 1) {
                            recordingPanelViewModel.onMoveMaximized()
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
            }

            return touchConsumedByMove
        }
    }

    /**
     * Without the overlay permission it returns at once and leaves the LayoutParams uninitialised.
     * Past the check it reads the screen size, builds one LayoutParams per window, subscribes to
     * the model's LiveData and registers for EventBus messages.
     */
    override fun initWindow() {
        if (!context.canDrawOverlays) {
            return
        }
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // defaultDisplay is the platform's deprecated accessor; if it returns null, displayMetrics
        // keeps zero width and the right-alignment checks compare against 0.
        val display = windowManager?.defaultDisplay
        if (display != null) {
            display.getMetrics(displayMetrics)
        }

        // Small panel window: NO_GRAVITY places it by the absolute x and y that the drag listener
        // and showSmallFloatingWindow write. FLAG_NOT_FOCUSABLE keeps key input and the keyboard
        // with the app beneath.
        smallLayoutParams = WindowManager.LayoutParams().apply {
            format = PixelFormat.TRANSLUCENT
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            // Android O and later accept only TYPE_APPLICATION_OVERLAY for app overlays, earlier
            // versions use TYPE_SYSTEM_ALERT; the other LayoutParams here make the same choice.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
            gravity = Gravity.NO_GRAVITY
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        // With Gravity.RIGHT the window's x is an offset from the right edge rather than the left,
        // so the collapsed tab starts flush against the right side.
        hiddenLayoutParams = WindowManager.LayoutParams().apply {
            format = PixelFormat.TRANSLUCENT
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
            gravity = Gravity.RIGHT
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        // Full panel window; showFloatingWindow shifts its x so the panel's right side meets the
        // screen edge.
        layoutParams = WindowManager.LayoutParams().apply {
            format = PixelFormat.TRANSLUCENT
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
            gravity = Gravity.NO_GRAVITY
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        // Full-screen dimming layer under the full panel; showFloatingWindow makes a click on it
        // minimize the panel.
        backgroundLayoutParams = WindowManager.LayoutParams().apply {
            format = PixelFormat.TRANSLUCENT
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
            gravity = Gravity.FILL
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }

        // FLAG_NOT_TOUCH_MODAL lets touches outside the bin reach the windows behind it; the bin
        // sits centred at the bottom of the screen.
        removeBinLayoutParams = WindowManager.LayoutParams().apply {
            format = PixelFormat.TRANSLUCENT
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        // observeForever has no lifecycle owner, so these observers stay active while this object
        // lives; LiveData also hands a newly added observer the current value, if one is set, so
        // the windows match the model right after initWindow. A state with no branch here is
        // ignored.
        recordingPanelViewModel.state.observeForever { state ->
            when (state) {
                MAXIMIZED -> maximizePanel()
                MINIMIZED -> minimizePanel()
                HIDED -> hidePanel()
                CLOSED -> removeView()
                else -> { }
            }
        }
        // Each mode refreshes button and indicator visibility, and a mode with no branch is
        // treated as recording.
        recordingPanelViewModel.mode.observeForever { mode ->
            when (mode) {
                RECORDING -> setRecordingMode()
                // The countdown changes no buttons here; it asks the model to collapse the full
                // panel to the small one.
                COUNTDOWN -> recordingPanelViewModel.onMinimizeButtonClicked()
                STOPPED -> setStoppedMode()
                PAUSED -> setPausedMode()
                FINALISING -> setFinalizingMode()
                else -> setRecordingMode()
            }
        }
        // FLAG_NOT_TOUCHABLE lets touches pass through this window, and Gravity.CENTER places it
        // in the middle of the screen.
        countDownLayoutParams = WindowManager.LayoutParams().apply {
            format = PixelFormat.TRANSLUCENT
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            type = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            } else {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            }
            gravity = Gravity.CENTER
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        recordingPanelViewModel.countdownTimer.observeForever(
            CountdownTimerObserver(this)
        )
        // Writes the formatted time into whichever of the three views exist, then picks the tab's
        // indicator, since that choice also depends on the timer.
        recordingPanelViewModel.time.observeForever { time ->
            floatingView?.run { findViewById<TextView>(R.id.text_timer)?.apply { text = time } }
            smallFloatingView?.run { findViewById<TextView>(R.id.text_timer)?.apply { text = time } }
            hiddenFloatingView?.run { findViewById<TextView>(R.id.text_time_on_hided)?.apply { text = time } }
            swapHidedIndicators()
        }
        // The time left for a record at the current resolution, shown while no record runs.
        recordingPanelViewModel.availableTime.observeForever { time ->
            floatingView?.run { findViewById<TextView>(R.id.text_format)?.apply { text = time } }
            smallFloatingView?.run { findViewById<TextView>(R.id.text_format)?.apply { text = time } }
        }
        // The full panel's layout depends on isLicensed. Dropping floatingView makes the next
        // showFloatingWindow inflate the matching layout; if the panel is open it is hidden and
        // rebuilt at once, otherwise the new layout waits for the next maximize.
        recordingPanelViewModel.isLicensed.observeForever {
            if (recordingPanelViewModel.state.value == MAXIMIZED) {
                dismiss(removeView = false)
                floatingView = null
                showFloatingWindow()
            } else {
                floatingView = null
            }
            updateAllButtons()
        }

        // Registered last, so forwarded messages reach the model after the observers above are in
        // place.
        registerReceiver()
    }

    /**
     * The flag prevents a second registration when show() calls this again, which EventBus would
     * reject for a subscriber that is already registered.
     */
    private fun registerReceiver() {
        if (!isReceiverRegistered) {
            EventBus.getDefault().register(this)
            isReceiverRegistered = true
        }
    }

    @Suppress("unused")
    @Subscribe
    fun onMessageEvent(message: StateChangedMessage) {
        recordingPanelViewModel.onStateChanged(message.state)
    }

    @Suppress("unused")
    @Subscribe
    fun onMessageEvent(message: TimerChangedMessage) {
        recordingPanelViewModel.onTimerChanged(message.state, message.timer)
    }

    @Suppress("unused")
    @Subscribe
    fun onMessageEvent(message: ResolutionChangedMessage) {
        recordingPanelViewModel.onResolutionChanged(message.resolution)
    }

    /**
     * If the small view has no layout yet, or one is pending, x is reset by a one-shot listener
     * after the next layout pass instead of right away.
     */
    private fun setStoppedMode() {
        smallFloatingView?.apply {
            if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
                addOnLayoutChangeListener(OnLayoutChangeForStopped())
            } else {
                x = 0f
            }
        }
        updateAllButtons()
    }

    private fun setPausedMode() {
        updateAllButtons()
    }

    private fun setFinalizingMode() {
        updateAllButtons()
    }

    private fun setRecordingMode() {
        updateAllButtons()
    }

    override fun show() {
        recordingPanelViewModel.onShowClicked()
        registerReceiver()
    }

    override fun isVisible(): Boolean =
        recordingPanelViewModel.state.value != CLOSED

    /**
     * The small and full panels are hidden before the tab is attached and made visible, and
     * buttons are updated once the tab exists so its indicators get set.
     */
    private fun hidePanel() {
        hideSmallView()
        hideBigView()
        showHiddenFloatingWindow()
        unhideHiddenView()
        updateAllButtons()
        // Dims the tab to half opacity, after the next layout if it has none yet.
        hiddenFloatingView?.apply {
            if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
                addOnLayoutChangeListener(OnLayoutChangeForHidden(this))
            } else {
                alpha = 0.5f
            }
        }
    }

    /**
     * Started once, when the tab is first inflated: img_finalizing spins a full turn every 1000 ms
     * without end, and img_rec_mode_on_hided pulses between full and 0.3 opacity, 650 ms each way.
     * updateAllButtons decides whether those images are visible.
     */
    private fun startFinalizingAnimation() {
        if (isFinalizingAnimationStarted) {
            return
        }
        if (hiddenFloatingView != null) {
            val animator = ObjectAnimator.ofFloat(
                hiddenFloatingView!!.findViewById<ImageView>(R.id.img_finalizing),
                "rotation",
                0f,
                360f
            )
            animator.duration = 1000
            animator.repeatCount = Animation.INFINITE
            animator.interpolator = LinearInterpolator()
            animator.start()
            isFinalizingAnimationStarted = true
            val anim = AlphaAnimation(1f, 0.3f)
            anim.duration = 650
            anim.interpolator = AccelerateDecelerateInterpolator()
            anim.repeatCount = Animation.INFINITE
            anim.repeatMode = Animation.REVERSE
            hiddenFloatingView!!.findViewById<ImageView>(R.id.img_rec_mode_on_hided)
                .startAnimation(anim)
        }
    }

    /**
     * Only resets the guard so startFinalizingAnimation can start again; the running animators are
     * left as they are.
     */
    fun stopFinalizingAnimation() {
        isFinalizingAnimationStarted = false
    }

    /**
     * Attaches or reveals the small panel, hides the others, then resets its x to 0 and restores
     * full opacity, deferring that to the next layout when needed.
     */
    private fun minimizePanel() {
        showSmallFloatingWindow()
        unhideSmallView()
        hideBigView()
        hideHiddenView()
        smallFloatingView?.apply {
            if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
                addOnLayoutChangeListener(OnLayoutChangeForMinimized(this))
            } else {
                x = 0f
                alpha = 1f
            }
        }

        updateAllButtons()
    }

    /**
     * Visibility alone does not move a window, so the layout is also refreshed with
     * smallLayoutParams, which a drag may have changed. takeIf skips the call when no view exists,
     * since updateViewLayout needs an attached view.
     */
    private fun unhideSmallView() {
        smallFloatingView?.visibility = View.VISIBLE
        windowManager?.takeIf { smallFloatingView != null }
            ?.updateViewLayout(smallFloatingView, smallLayoutParams)
    }

    private fun unhideHiddenView() {
        hiddenFloatingView?.visibility = View.VISIBLE
        windowManager?.takeIf { hiddenFloatingView != null }
            ?.updateViewLayout(hiddenFloatingView, hiddenLayoutParams)
    }

    /**
     * Inflates the full panel if needed, then fades the dim layer from 0 to 0.5 over 200 ms.
     */
    private fun unhideBigView() {
        if (floatingView == null) {
            showFloatingWindow()
        }
        floatingView?.visibility = View.VISIBLE
        backgroundView?.apply {
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(0.5f)
                .setDuration(ANIMATION_SHORT_DURATION.toLong())
        }
        windowManager?.takeIf { floatingView != null }
            ?.updateViewLayout(floatingView, layoutParams)
    }

    /**
     * Sets all eight panel buttons to GONE; updateAllButtons sets them again from the mode.
     */
    private fun hideAllButtons() {
        floatingView?.apply {
            findViewById<ImageView?>(R.id.btn_rec)?.visibility = View.GONE
            findViewById<ImageView?>(R.id.btn_category)?.visibility = View.GONE
            findViewById<ImageView?>(R.id.btn_settings)?.visibility = View.GONE
            findViewById<ImageView?>(R.id.btn_pro)?.visibility = View.GONE
            findViewById<ImageView?>(R.id.btn_fifth)?.visibility = View.GONE
            findViewById<ImageView?>(R.id.btn_control)?.visibility = View.GONE
            findViewById<ImageView?>(R.id.btn_pause)?.visibility = View.GONE
            findViewById<ImageView?>(R.id.btn_stop)?.visibility = View.GONE
        }
    }

    /**
     * With the panel collapsed while recording, the tab shows the running time while the timer is
     * below 5 and the recording indicator from 5 on; a null timer counts as 0. For example, timer
     * 3 shows text_time_on_hided and timer 7 shows lay_rec_mode_on_hided. In any other mode or
     * state both are GONE.
     */
    private fun swapHidedIndicators() {
        hiddenFloatingView?.apply {
            findViewById<TextView?>(R.id.text_time_on_hided)?.visibility =
                if (recordingPanelViewModel.mode.value == RECORDING
                    && recordingPanelViewModel.state.value == HIDED
                    && (recordingPanelViewModel.timer.value ?: 0) < 5
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            findViewById<LinearLayout?>(R.id.lay_rec_mode_on_hided)?.visibility =
                if (recordingPanelViewModel.mode.value == RECORDING
                    && recordingPanelViewModel.state.value == HIDED
                    && (recordingPanelViewModel.timer.value ?: 0) >= 5
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * Recomputes each control's visibility from the current mode and state, so it can be called
     * after any change. For example, PAUSED shows rec, stop and the timer and hides pause,
     * category and text_format, while STOPPED shows rec, category and text_format and hides pause,
     * stop and the timer. Settings, pro, fifth and control are visible in all modes.
     */
    private fun updateAllButtons() {
        floatingView?.apply {
            findViewById<ImageView?>(R.id.btn_rec)?.visibility =
                if (recordingPanelViewModel.mode.value == STOPPED
                    || recordingPanelViewModel.mode.value == PAUSED
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            findViewById<ImageView?>(R.id.btn_category)?.visibility =
                if (recordingPanelViewModel.mode.value == STOPPED) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            findViewById<ImageView?>(R.id.btn_settings)?.visibility = View.VISIBLE
            findViewById<ImageView?>(R.id.btn_pro)?.visibility = View.VISIBLE
            findViewById<ImageView?>(R.id.btn_fifth)?.visibility = View.VISIBLE
            findViewById<ImageView?>(R.id.btn_control)?.visibility = View.VISIBLE
            findViewById<ImageView?>(R.id.btn_pause)?.visibility =
                if (recordingPanelViewModel.mode.value == RECORDING) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            findViewById<ImageView?>(R.id.btn_stop)?.visibility =
                if (recordingPanelViewModel.mode.value == RECORDING
                    || recordingPanelViewModel.mode.value == PAUSED
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            findViewById<TextView?>(R.id.text_timer)?.visibility =
                if (recordingPanelViewModel.mode.value == STOPPED) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            findViewById<TextView?>(R.id.text_format)?.visibility =
                if (recordingPanelViewModel.mode.value == PAUSED
                    || recordingPanelViewModel.mode.value == RECORDING
                    || recordingPanelViewModel.mode.value == COUNTDOWN
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
        // In FINALISING all three of these are visible, since that mode is in neither the STOPPED
        // test nor the list that hides text_format.
        smallFloatingView?.apply {
            findViewById<TextView?>(R.id.text_timer)?.visibility =
                if (recordingPanelViewModel.mode.value == STOPPED) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            findViewById<ImageView?>(R.id.img_rec_mode)?.visibility = if (
                recordingPanelViewModel.mode.value == STOPPED) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            findViewById<TextView?>(R.id.text_format)?.visibility =
                if (recordingPanelViewModel.mode.value == PAUSED
                    || recordingPanelViewModel.mode.value == RECORDING
                    || recordingPanelViewModel.mode.value == COUNTDOWN
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
        // The first two follow the same rule as swapHidedIndicators; the spinner shows only while
        // finalising with the panel collapsed, and the idle icon shows in STOPPED, PAUSED or
        // COUNTDOWN whatever the panel state.
        hiddenFloatingView?.apply {
            findViewById<TextView?>(R.id.text_time_on_hided)?.visibility =
                if (recordingPanelViewModel.mode.value == RECORDING
                    && recordingPanelViewModel.state.value == HIDED
                    && (recordingPanelViewModel.timer.value ?: 0) < 5
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            findViewById<LinearLayout?>(R.id.lay_rec_mode_on_hided)?.visibility =
                if (recordingPanelViewModel.mode.value == RECORDING
                    && recordingPanelViewModel.state.value == HIDED
                    && (recordingPanelViewModel.timer.value ?: 0) >= 5
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            findViewById<ImageView?>(R.id.img_finalizing)?.visibility =
                if (recordingPanelViewModel.mode.value == FINALISING
                    && recordingPanelViewModel.state.value == HIDED
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            findViewById<ImageView?>(R.id.img_idle_mode)?.visibility =
                if (recordingPanelViewModel.mode.value == STOPPED
                    || recordingPanelViewModel.mode.value == PAUSED
                    || recordingPanelViewModel.mode.value == COUNTDOWN
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * Attaches the full panel only if it is not showing, makes it and the dim layer visible, hides
     * the small panel, then animates palette to full opacity and scale 1 over 200 ms.
     */
    private fun maximizePanel() {
        if (!isShowing) {
            showFloatingWindow()
        }
        unhideBigView()
        hideSmallView()

        floatingView?.apply {
            findViewById<ImageView?>(R.id.palette)?.visibility = View.VISIBLE
        }
        floatingView?.apply {
            findViewById<ImageView?>(R.id.palette)?.animate()
                ?.alpha(1f)
                ?.setDuration(ANIMATION_SHORT_DURATION.toLong())
                ?.scaleX(1f)
                ?.scaleY(1f)
        }

        updateAllButtons()
    }

    /**
     * Returns true when the last pointer position lies over the bin, after telling the model the
     * panel was dropped there; the touch listener then skips restarting the hide timer.
     */
    private fun removeViewIfNeed(): Boolean {
        return when {
            isViewAboveRemoveBin() -> {
                recordingPanelViewModel.onRemoved(viaWidget = true)
                true
            }
            else -> {
                false
            }
        }
    }

    private fun hideSmallView() {
        if (isShowingSmall) {
            smallFloatingView?.visibility = View.GONE
        }
    }

    private fun hideHiddenView() {
        if (isShowingHidden) {
            hiddenFloatingView?.visibility = View.GONE
        }
    }

    /**
     * The full panel goes at once, while the dim layer fades out over 200 ms and is set GONE in
     * the end action.
     */
    private fun hideBigView() {
        if (isShowing) {
            floatingView?.apply {
                visibility = View.GONE
            }
            backgroundView?.apply {
                animate()
                    .alpha(0f)
                    .setDuration(ANIMATION_SHORT_DURATION.toLong())
                    .withEndAction(Runnable {
                        backgroundView?.apply {
                            alpha = 0f
                            visibility = View.GONE
                        }
                    })
            }
        }
    }

    /** Shows the time left that the model last gave on a view inflated since. */
    private fun showAvailableTime(view: View?) {
        recordingPanelViewModel.availableTime.value?.let { view?.findViewById<TextView>(R.id.text_format)?.text = it }
    }

    /**
     * Creates the small panel once; inflating with a null parent leaves the XML root's layout
     * params unused, so smallLayoutParams, which initWindow must have built, sizes and places the
     * window.
     */
    fun initSmallFloatingView() {
        if (smallFloatingView == null) {
            // inflate a new view hierarchy from the specified xml resource
            smallFloatingView = LayoutInflater.from(context)
                .inflate(R.layout.layout_small_floating_view, null)
            showAvailableTime(smallFloatingView)
            smallFloatingView?.setOnTouchListener(onTouchListenerSmallView)
            windowManager?.addView(smallFloatingView, smallLayoutParams)
        }
    }

    /**
     * Creates the tab once and starts its finalizing animations right after it is attached, since
     * startFinalizingAnimation needs hiddenFloatingView set.
     */
    fun initHiddenFloatingView() {
        if (hiddenFloatingView == null) {
            // inflate a new view hierarchy from the specified xml resource
            hiddenFloatingView = LayoutInflater.from(context)
                .inflate(R.layout.layout_hidden_floating_view, null)
            hiddenFloatingView?.setOnTouchListener(onTouchListenerHiddenView)
            windowManager?.addView(hiddenFloatingView, hiddenLayoutParams)

            startFinalizingAnimation()
        }
    }

    @Synchronized
    fun showSmallFloatingWindow() {
        if (context.canDrawOverlays && !isShowingSmall) {
            dismiss(removeView = false)
            dismissHiddenView(removeView = false)
            initSmallFloatingView()
            isShowingSmall = true
            // Right after the first inflation the view has no layout yet and width is 0, so with
            // widthPixels 1080, x becomes 540.
            smallFloatingView?.apply {
                // x is set afresh on each show. For example, with widthPixels 1080 and a view
                // 200 px wide, x is 340 each time this branch runs.
                smallLayoutParams.x = (displayMetrics.widthPixels / 2) - width
                windowManager?.updateViewLayout(smallFloatingView, smallLayoutParams)
            }
        }
    }

    /**
     * Returns early if the tab is already showing; otherwise it hides the other two panels,
     * attaches the tab if needed and marks it showing.
     */
    @Synchronized
    fun showHiddenFloatingWindow() {
        if (context.canDrawOverlays && !isShowingHidden) {
            hideSmallView()
            hideBigView()
            initHiddenFloatingView()
            isShowingHidden = true
            windowManager?.takeIf { hiddenFloatingView != null }
                ?.updateViewLayout(hiddenFloatingView, hiddenLayoutParams)
        }
    }

    /**
     * Hides any current full panel first, then creates the dim layer and the panel on first use.
     * The layout is chosen by isLicensed, and each button's click goes to the matching model call.
     */
    @Synchronized
    fun showFloatingWindow() {
        if (context.canDrawOverlays) {
            dismiss(removeView = false)
            // Created once and reused; only dismiss(removeView = true) sets it back to null.
            if (backgroundView == null) {
                backgroundView = ImageView(context).apply {
                    setImageResource(R.drawable.semigray_bg)
                }
                backgroundView?.alpha = 0.5f
                backgroundView?.setOnClickListener {
                    Log.d(View.OnClickListener::class.java.simpleName, "control clicked")
                    recordingPanelViewModel.onMinimizeButtonClicked()
                }
                windowManager?.addView(backgroundView, backgroundLayoutParams)
            }
            if (floatingView == null) {
                val viewLayout = if (recordingPanelViewModel.isLicensed.value == true) {
                    R.layout.layout_floating_lic_view
                } else {
                    R.layout.layout_floating_view
                }
                floatingView = LayoutInflater.from(context).inflate(viewLayout, null)
                showAvailableTime(floatingView)
                floatingView?.findViewById<ImageView?>(R.id.btn_control)
                    ?.setOnClickListener {
                        Log.d(View.OnClickListener::class.java.simpleName, "control clicked")
                        recordingPanelViewModel.onMinimizeButtonClicked()
                    }
                floatingView?.findViewById<ImageView?>(R.id.btn_rec)?.setOnClickListener {
                    Log.d(View.OnClickListener::class.java.simpleName, "rec clicked")
                    recordingPanelViewModel.onRecClicked()
                }
                floatingView?.findViewById<ImageView?>(R.id.btn_pause)?.setOnClickListener {
                    Log.d(View.OnClickListener::class.java.simpleName, "pause clicked")
                    recordingPanelViewModel.onPauseClicked()
                }
                floatingView?.findViewById<ImageView?>(R.id.btn_stop)?.setOnClickListener {
                    Log.d(View.OnClickListener::class.java.simpleName, "stop clicked")
                    recordingPanelViewModel.onStopClicked()
                }
                floatingView?.findViewById<ImageView?>(R.id.btn_category)?.setOnClickListener {
                    Log.d(View.OnClickListener::class.java.simpleName, "main activity clicked")
                    recordingPanelViewModel.onMainActivityClicked()
                }
                floatingView?.findViewById<ImageView?>(R.id.btn_settings)?.setOnClickListener {
                    Log.d(View.OnClickListener::class.java.simpleName, "settings dialog clicked")
                    recordingPanelViewModel.onSettingsClicked()
                }
                floatingView?.findViewById<ImageView?>(R.id.btn_pro)?.setOnClickListener {
                    Log.d(View.OnClickListener::class.java.simpleName, "offers activity clicked")
                    recordingPanelViewModel.onProClicked()
                }
                floatingView?.setOnTouchListener(onTouchListenerView)
                // Kept INVISIBLE while it is moved so the panel is not seen at its old x before
                // the right alignment below.
                floatingView?.visibility = View.INVISIBLE
                windowManager?.addView(floatingView, layoutParams)
            } else {
                floatingView?.visibility = View.INVISIBLE
            }
            isShowing = true

            // For example, widthPixels 1080, width 300 and xPos 500 give diff 280, so x grows by
            // 280 and the panel spans 780 to 1080. A panel already flush with the edge, or past
            // it, is left where it is.
            floatingView?.apply {
                val location = IntArray(2)
                getLocationOnScreen(location)
                val xPos = location[0]
                // set x position of window so that it is right aligned
                if (xPos < displayMetrics.widthPixels - width) {
                    val diff = displayMetrics.widthPixels - width - xPos
                    this@RecordingPanelViewImpl.layoutParams.x += diff
                    windowManager?.updateViewLayout(floatingView, this@RecordingPanelViewImpl.layoutParams)
                }
                visibility = View.VISIBLE
            }
            backgroundView?.visibility = View.VISIBLE
        }
    }

    /**
     * Called on each move event of the small panel. The fade-in runs only while the bin is not
     * showing; the bin view is created and attached GONE the first time and reused afterwards.
     */
    @Synchronized
    private fun showRemoveBinWindow() {
        if (context.canDrawOverlays) {
            // Zeroing the cached rectangle makes the next hit test measure the bin again.
            removeBinX = 0
            removeBinY = 0
            if (!isShowingRemoveBin) {
                dismissRemoveBin(withFade = false)
                if (floatingRemoveBinView == null) {
                    // inflate a new view hierarchy from the specified xml resource
                    floatingRemoveBinView =
                        LayoutInflater.from(context).inflate(R.layout.layout_floating_remove_bin_view, null)
                    floatingRemoveBinView?.visibility = View.GONE
                    windowManager?.addView(floatingRemoveBinView, removeBinLayoutParams)
                }
                floatingRemoveBinView?.alpha = 0f
                floatingRemoveBinView?.visibility = View.VISIBLE
                isShowingRemoveBin = true
                floatingRemoveBinView?.animate()
                    ?.alpha(0.5f)
                    ?.setDuration(ANIMATION_SHORT_DURATION.toLong())
            }
        }
    }

    /**
     * True only when both axes moved less than MIN_DRAG_DELTA. For example, (100, 100) to (101,
     * 101) gives true, while (100, 100) to (102, 100) gives false because x moved 2.
     */
    private fun isOffsetSmallerThanDelta(
        firstPositionX: Int,
        firstPositionY: Int,
        lastPositionX: Int,
        lastPositionY: Int
    ): Boolean {
        return Math.abs(lastPositionX - firstPositionX) < MIN_DRAG_DELTA && Math.abs(
            lastPositionY - firstPositionY
        ) < MIN_DRAG_DELTA
    }

    /**
     * Runs on release of the small panel. After a drag it restores opacity, right-aligns the
     * window as showFloatingWindow does, and copies the position so the full panel opens where the
     * small one was and the tab at the same height. The drag flags are cleared in both cases.
     */
    private fun resetViewMoveState() {
        if (smallFloatingView != null && lastTouchConsumedByMove) {
            // Animate the alpha value of the view as per the current state.
            smallFloatingView!!.animate()
                .setInterpolator(LinearInterpolator())
                .alpha(
                    when (recordingPanelViewModel.state.value) {
                        HIDED -> 0.5f
                        else -> 1f
                    }
                )
                .setDuration(ANIMATION_SHORT_DURATION.toLong())
                .start()
            // Get the X and Y coordinates of the view on the screen.
            val location = IntArray(2)
            smallFloatingView!!.getLocationOnScreen(location)

            val xPos = location[0]
            // set x position of window so that it is right aligned
            if (xPos < displayMetrics.widthPixels - smallFloatingView!!.width) {
                val diff = displayMetrics.widthPixels - smallFloatingView!!.width - xPos
                smallLayoutParams.x += diff
                windowManager?.updateViewLayout(smallFloatingView, smallLayoutParams)
            }
            layoutParams.x = smallLayoutParams.x
            layoutParams.y = smallLayoutParams.y

            hiddenLayoutParams.y = smallLayoutParams.y
        }
        lastTouchConsumedByMove = false
        touchConsumedByMove = false
    }

    /**
     * Release handler for the tab: after a drag it returns to half opacity, aligns its right edge
     * and hands its y to the small and full panels; the drag flags are cleared in both cases.
     */
    private fun resetHiddenViewMoveState() {
        if (hiddenFloatingView != null && lastTouchConsumedByMove) {

            // Animate the alpha value of the view back to the hidden state.
            hiddenFloatingView!!.animate()
                .setInterpolator(LinearInterpolator())
                .alpha(.5f)
                .setDuration(ANIMATION_SHORT_DURATION.toLong())
                .start()

            // Get the X and Y coordinates of the view on the screen.
            val location = IntArray(2)
            hiddenFloatingView!!.getLocationOnScreen(location)

            val xPos = location[0]
            // set x position of window so that it is right aligned
            if (xPos < displayMetrics.widthPixels - hiddenFloatingView!!.width) {
                val diff = displayMetrics.widthPixels - hiddenFloatingView!!.width - xPos
                hiddenLayoutParams.x += diff
                windowManager?.updateViewLayout(hiddenFloatingView, hiddenLayoutParams)
            }
            smallLayoutParams.y = hiddenLayoutParams.y
            layoutParams.y = smallLayoutParams.y
        }
        lastTouchConsumedByMove = false
        touchConsumedByMove = false
    }

    /**
     * Called on each move; it compares the new hit result with the previous one and acts only on a
     * change. Entering the bin vibrates and brightens it to 0.9 opacity over 300 ms, and leaving
     * it dims it back to 0.5.
     */
    private fun highlightRemoveBinIfNeed() {

        lastIsViewAboveRemoveBin = isViewAboveRemoveBin
        if (floatingRemoveBinView != null && isViewAboveRemoveBin() != lastIsViewAboveRemoveBin) {
            if (isViewAboveRemoveBin) {
                vibrate()
                floatingRemoveBinView!!.animate()
                    .setInterpolator(LinearInterpolator())
                    .alpha(0.9f)
                    .setDuration(300)
                    .start()
            } else {

                floatingRemoveBinView?.animate()
                    ?.setInterpolator(LinearInterpolator())
                    ?.alpha(0.5f)
                    ?.setDuration(300)
                    ?.start()
            }
        }
    }

    /**
     * A 150 ms buzz on entering the bin. The local helper casts the service lookup to the wanted
     * type; VibrationEffect exists from Android O, so older versions use the deprecated duration
     * call. A missing vibrator service makes this do nothing.
     */
    private fun vibrate() {
        @Suppress("DEPRECATION")
        fun <T> getSystemService(service: String): T? {
            @Suppress("UNCHECKED_CAST")
            return context.getSystemService(service) as T?
        }

        val vibrator: Vibrator? = getSystemService(Context.VIBRATOR_SERVICE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator?.vibrate(150)
        }
    }

    /**
     * Measures the bin when the cache is zero, returning false if the bin view does not exist,
     * then tests lastX and lastY against its rectangle with inclusive ends. For example, a bin at
     * (440, 1800) sized 200 by 150 contains (640, 1950) but not (641, 1900).
     */
    private val isViewAboveRemoveBinInt: Boolean
        get() {
            // The bin position is measured once per drag and cached until the bin is shown again.
            if (removeBinX == 0 && removeBinY == 0) {
                val location = IntArray(2)
                floatingRemoveBinView?.getLocationOnScreen(location) ?: return false

                removeBinX = location[0]
                removeBinY = location[1]

                removeBinWidth = floatingRemoveBinView?.width ?: return false
                removeBinHeight = floatingRemoveBinView?.height ?: return false
            }
            return lastX in (removeBinX..(removeBinX + removeBinWidth))
                    && lastY in (removeBinY..(removeBinY + removeBinHeight))
        }

    /**
     * Stores the result in the field as well as returning it, which is how
     * highlightRemoveBinIfNeed sees the new value.
     */
    private fun isViewAboveRemoveBin(): Boolean {
        isViewAboveRemoveBin = isViewAboveRemoveBinInt
        return isViewAboveRemoveBin
    }

    /**
     * Hides the full panel and dim layer, or detaches and forgets them when removeView is true;
     * nothing happens unless isShowing is set, and isShowing is cleared either way.
     */
    @Synchronized
    private fun dismiss(removeView: Boolean = false) {
        if (isShowing) {
            if (removeView) {
                if (floatingView != null) {
                    windowManager?.removeView(floatingView)
                }
                floatingView = null
                if (backgroundView != null) {
                    windowManager?.removeView(backgroundView)
                }
                backgroundView = null
            } else {
                floatingView?.visibility = View.GONE
                backgroundView?.visibility = View.GONE
            }
            isShowing = false
        }
    }

    @Synchronized
    private fun dismissSmallView(removeView: Boolean = false) {
        if (isShowingSmall) {
            if (removeView) {
                if (smallFloatingView != null) {
                    windowManager?.removeView(smallFloatingView)
                }
                smallFloatingView = null
            } else {
                smallFloatingView?.visibility = View.GONE
            }
            isShowingSmall = false
        }
    }

    /**
     * Same pattern as dismiss, for the tab; it also clears the finalizing guard so a later start
     * is allowed.
     */
    @Synchronized
    private fun dismissHiddenView(removeView: Boolean = false) {
        if (isShowingHidden) {
            if (removeView) {
                if (hiddenFloatingView != null) {
                    windowManager?.removeView(hiddenFloatingView)
                }
                hiddenFloatingView = null
            } else {
                hiddenFloatingView?.visibility = View.GONE
            }
            stopFinalizingAnimation()
            isShowingHidden = false
        }
    }

    /**
     * This only hides the three panels and keeps them attached. onRemoved(viaWidget = false)
     * differs from the drop on the bin, which sends viaWidget = true.
     */
    override fun removeView() {
        recordingPanelViewModel.onRemoved(viaWidget = false)
        dismiss(removeView = false)
        dismissSmallView(removeView = false)
        dismissHiddenView(removeView = false)
    }

    /**
     * Asks the model for the small state; any window change follows from the state observer set up
     * in initWindow.
     */
    @Suppress("unused")
    override fun minimizeView() {
        recordingPanelViewModel.onSetSmallState()
    }

    /**
     * Clears isShowingRemoveBin first, so a second call does nothing until the bin is shown again.
     * By default the bin fades out over 200 ms and becomes GONE in the end action; withFade =
     * false hides it at once, and removeView = true also detaches it from the window manager.
     */
    private fun dismissRemoveBin(
        withFade: Boolean = true,
        removeView: Boolean = false
    ) {
        if (isShowingRemoveBin) {
            isShowingRemoveBin = false
            if (withFade && !removeView) {
                floatingRemoveBinView?.animate()
                    ?.apply {
                        setInterpolator(LinearInterpolator())
                        alpha(0f)
                        duration = ANIMATION_SHORT_DURATION.toLong()
                        withEndAction(
                                Runnable {
                                    floatingRemoveBinView?.apply {
                                        alpha = 0f
                                        visibility = View.GONE
                                    }
                                }
                            )
                        start()
                    }
            } else {
                floatingRemoveBinView?.visibility = View.GONE
                if (removeView) {
                    windowManager?.removeView(floatingRemoveBinView)
                } else {
                    floatingRemoveBinView?.alpha = 0f
                }
            }
        }
    }

    /**
     * One-shot listeners: each removes itself in its first layout callback, so position and
     * opacity are set once, after the view has real bounds.
     */
    private inner class OnLayoutChangeForMinimized(private val smallFloatingView: View) :
        OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            v.removeOnLayoutChangeListener(this)
            smallFloatingView.x = 0f
            smallFloatingView.alpha = 1f
        }
    }

    private inner class OnLayoutChangeForStopped : OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            v.removeOnLayoutChangeListener(this)
            // Reads the current small view through the outer class rather than a captured one, so
            // it affects whichever view the field holds when the layout happens.
            this@RecordingPanelViewImpl.smallFloatingView?.x = 0f
        }
    }

    private inner class OnLayoutChangeForHidden(private val hiddenFloatingView: View) :
        OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            v.removeOnLayoutChangeListener(this)
            hiddenFloatingView.alpha = 0.5f
        }
    }

    /**
     * ANIMATION_SHORT_DURATION is in milliseconds and drives the 200 ms fades; MIN_DRAG_DELTA is
     * the pixel limit of the tab's tap test.
     */
    companion object {
        const val TAG = "RecordingPanelView"
        private const val ANIMATION_SHORT_DURATION = 200
        private const val MIN_DRAG_DELTA = 2
    }
}
