/*
 * Hosts the blocker screen as a fragment. It inflates the shared layout unattached, because the
 * fragment system adds the returned root itself, and it hands the fragment's arguments to the
 * controller as extras.
 */
package calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.blocker2.BaseBlockerFragment
import databinding.AppBlockerBinding
import com.zenroza.professional.R

class AppBlockerFragment : BaseBlockerFragment() {
    private lateinit var binding: AppBlockerBinding
    private lateinit var appBlockerBinding: AppBlockerController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.app_blocker_layout, container, false)
        appBlockerBinding = AppBlockerController(binding, requireContext(), arguments)
        appBlockerBinding.show()
        // With no callbacks passed, both buttons only navigate; the fragment itself is not closed
        // here.
        appBlockerBinding.setOnCloseNow()
        appBlockerBinding.setOnCloseWithTimeout()
        return binding.root
    }
}
