/*
 * Shows the result of a finished recording. The activity takes a file path and a video length from
 * its intent, hands them to ResultViewModel, and wires the preview image and the buttons to
 * view-model actions. The view model is bound only after these extras are set, because binding may
 * start an interstitial that uses the stored length. Any action that sets needClose makes the
 * activity finish. Unless the intent opts out, the recording panel is switched to its small state
 * when the screen opens.
 */
package studio.mp3.srstudio.ui.activities.result

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import org.koin.androidx.viewmodel.ext.android.viewModel
import studio.mp3.srstudio.R
import studio.mp3.srstudio.databinding.ActivityResultBinding

class ResultActivity : AppCompatActivity(), ResultView {

    private val resultViewModel: ResultViewModel by viewModel()
    private lateinit var binding: ActivityResultBinding

    companion object {
        const val EXTRA_FILE_PATH = "ResultActivity:FilePath"
        const val EXTRA_VIDEO_LENGTH = "ResultActivity:VideoLength"
        const val EXTRA_DONT_TOUCH_PANEL = "ResultActivity:DontTouchPanel"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_result)
        binding.lifecycleOwner = this
        binding.viewModel = resultViewModel

        // setFileName posts its value, so fileName stays unreadable until the main thread runs the
        // posted update, and button handlers that read it do nothing before then.
        intent.extras?.getString(EXTRA_FILE_PATH)?.let {
            resultViewModel.setFileName(it)
        }

        // getLong returns 0 when the length extra is absent, so in that case the interstitial
        // check later receives a length of 0.
        intent.extras?.let {
            resultViewModel.setVideoLength(it.getLong(EXTRA_VIDEO_LENGTH))
        }

        resultViewModel.bindView(this)

        setListeners()

        resultViewModel.needClose.observe(this, Observer {
            if (it) {
                finish()
            }
        })

        if (!intent.getBooleanExtra(EXTRA_DONT_TOUCH_PANEL, false)) {
            resultViewModel.setPanelState("RecordingService:SmallPanel")
        }

        // Banner is loaded only when the licence is known to be missing
        if (resultViewModel.isLicensed.value == false) {
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
        }
    }

    private fun setListeners() {
        binding.btnClose.setOnClickListener {
            finish()
        }

        // Each posted path is loaded by Glide into the preview image, center-cropped, which also
        // fills the preview once the posted file name arrives.
        resultViewModel.fileName.observe(this, Observer {
            Glide.with(this).load(it).centerCrop().into(binding.imgPreview)
        })

        binding.btnDelete.setOnClickListener {
            resultViewModel.deleteItemPressed()
        }

        binding.btnShare.setOnClickListener {
            resultViewModel.shareItemPressed()
        }

        binding.btnPlay.setOnClickListener {
            resultViewModel.itemPressed()
        }

        binding.imgPreview.setOnClickListener {
            resultViewModel.itemPressed()
        }

        binding.btnSaveToGallery.setOnClickListener { resultViewModel.saveItemToGalleryPressed() }
    }

    override fun provideActivity(): Activity = this
}
