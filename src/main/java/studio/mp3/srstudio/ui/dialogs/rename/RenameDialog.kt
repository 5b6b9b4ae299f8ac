/*
 * Shows a rename dialog for one VideoItem, backed by a Koin-provided RenameViewModel through data
 * binding. show stores the item in the fragment arguments, and onCreateView reads it back, binds
 * this fragment as the view and hands the item to the ViewModel.
 */
package studio.mp3.srstudio.ui.dialogs.rename

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import studio.mp3.srstudio.R
import studio.mp3.srstudio.data.dto.VideoItem
import studio.mp3.srstudio.databinding.DialogRenameBinding

class RenameDialog : DialogFragment(), RenameView {
    companion object {
        const val TAG = "RenameDialog"
        const val ITEM = "ITEM"
    }

    private lateinit var binding: DialogRenameBinding
    private val renameViewModel by viewModel<RenameViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Makes the dialog window's background transparent, so the inflated layout supplies all
        // visible background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_rename, null, false)
        binding.viewModel = renameViewModel
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        renameViewModel.bindView(this)
        // No item is set when the dialog is created without the arguments that show adds.
        arguments?.getParcelable<VideoItem>(ITEM)?.let {
            renameViewModel.setItem(it)
        }
        return binding.root
    }

    override fun close() {
        dismiss()
    }

    override fun show(item: VideoItem, activity: FragmentActivity) {
        // The tag check stops a second copy from opening while one is already added.
        if (activity.supportFragmentManager.findFragmentByTag(TAG) == null) {
            arguments = Bundle().apply {
                putParcelable(ITEM, item)
            }
            show(activity.supportFragmentManager, TAG)
        }
    }

    override fun showErrorToast(@StringRes message: Int) {
        Toast.makeText(requireContext(), getString(message), Toast.LENGTH_LONG).show()
    }

    /**
     * requireActivity throws if the fragment is not attached.
     */
    override fun provideActivity(): FragmentActivity {
        return requireActivity()
    }
}
