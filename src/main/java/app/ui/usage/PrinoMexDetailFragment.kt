package app.ui.usage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TimeSpentBaseBinding
import app.prinomex.AppUsageFragment
import app.ui.BaseFragment
import com.zenroza.professional.R
import dagger.Lazy
import uiutil.replaceFragment

/**
 * The full apps usage screen: hosts the apps usage list in its container.
 */
class PrinoMexDetailFragment : BaseFragment() {

    lateinit var appUsageProvider: Lazy<AppUsageFragment>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: TimeSpentBaseBinding =
            DataBindingUtil.inflate(inflater, R.layout.apps_usage_info_detail_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // After recreation the child manager restores the list itself, so it is added only once.
        if (childFragmentManager.findFragmentById(R.id.prinoMexInfoFragment) == null) {
            childFragmentManager.replaceFragment(appUsageProvider.get(), R.id.prinoMexInfoFragment)
        }

        return binding.root
    }
}
