/*
 * A dialog fragment acting as the view side of RateUsViewModel. It inflates a data-bound layout
 * and hands itself to the model through bindView, so the model can show it, raise an error toast,
 * reach the hosting activity and close it. show(activity) adds the dialog under TAG only when no
 * fragment with that tag is already in the manager.
 */
package studio.mp3.srstudio.ui.dialogs.reateus

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import studio.mp3.srstudio.R
import studio.mp3.srstudio.databinding.DialogRateusBinding

class RateUsDialog: DialogFragment(), RateUsView {

    companion object {
        const val TAG = "RateUsDialog"
    }

    private val rateUsViewModel: RateUsViewModel by viewModel()
    private lateinit var binding: DialogRateusBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background, so only the layout's own drawing shows around the
        // content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Inflated with no parent, because the dialog window supplies the container.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_rateus, null, false)
        binding.viewModel = rateUsViewModel
        binding.lifecycleOwner = this
        // The view is handed to the model only after the binding and lifecycle owner are set, so
        // callbacks reach a ready layout.
        rateUsViewModel.bindView(this)
        return binding.root
    }

    override fun show(activity: FragmentActivity) {
        // A repeated show while an instance tagged TAG is already registered does nothing, which
        // prevents stacked duplicate dialogs.
        if (activity.supportFragmentManager.findFragmentByTag(TAG) == null) {
            show(activity.supportFragmentManager, TAG)
        }
    }

    override fun showErrorToast() {
        Toast.makeText(requireContext(), getString(R.string.text_toast_something_was_happened), Toast.LENGTH_LONG).show()
    }

    override fun provideActivity(): FragmentActivity {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return requireActivity()
    }

    override fun close() {
        dismiss()
    }

}
