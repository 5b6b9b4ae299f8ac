/*
 * Shows the settings screen as a navigation fragment: onCreateView inflates the data-binding
 * layout and gives it the observer from the Koin-provided SettingsViewModel, through which bound
 * controls read and change settings.
 */
package studio.mp3.srstudio.ui.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import org.koin.androidx.viewmodel.ext.android.viewModel

import studio.mp3.srstudio.R
import studio.mp3.srstudio.databinding.FragmentSettingsBinding
import studio.mp3.srstudio.ui.common.NavigationFragment

class SettingsFragment : NavigationFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = SettingsFragment()
    }

    private lateinit var binding: FragmentSettingsBinding

    private val settingsViewModel: SettingsViewModel by viewModel()

    override fun onReselected() {
        // do nothing
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        // Using the view lifecycle lets the binding observe LiveData only while this view exists
        // and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.observer = settingsViewModel.observer
        return binding.root
    }
}
