package studio.mp3.srstudio.services

import android.view.LayoutInflater
import android.widget.TextView

import androidx.lifecycle.Observer

import studio.mp3.srstudio.R

/**
 * Shows the 3-2-1 count over other apps through the panel's window manager. The view is added on
 * the first positive count, its number changes on each tick, and a count of 0 (also the initial
 * value) removes it.
 */
class CountdownTimerObserver(private val panelView: RecordingPanelViewImpl) : Observer<Int> {

    override fun onChanged(count: Int) {
        panelView.run {
            if (count > 0) {
                val view = countDownView ?: LayoutInflater.from(context)
                    .inflate(R.layout.layout_countdown, null)
                    .also {
                        countDownView = it
                        windowManager?.addView(it, countDownLayoutParams)
                    }
                view.findViewById<TextView>(R.id.text_countdown)?.text = count.toString()
            } else {
                countDownView?.let { windowManager?.removeView(it) }
                countDownView = null
            }
        }
    }
}
