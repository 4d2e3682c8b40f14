package newkid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.databinding.BaseNewKidBinding
import app.ui.BaseFragment
import app.ui.EventObserver
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.BaseActivity
import com.zenroza.qustodioapp.ui.onboarding.steps.newKid.NewKidViewModel

/**
 * The new kid form: the kid's name is typed in, and once the view model has stored it in the
 * pending setup the avatar step follows.
 */
abstract class NewKidBaseFragment : BaseFragment() {

    /** Must be assigned before onCreateView, which binds it right away. */
    lateinit var viewModel: NewKidViewModel

    private lateinit var binding: BaseNewKidBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.new_kid_fragment, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        binding.titleText.text = getString(R.string.new_kid_title)
        binding.submitButton.setOnClickListener { viewModel.saveNewKid() }
        observeViewModel()
        return binding.root
    }

    private fun observeViewModel() {
        viewModel.getErrorData().observe(viewLifecycleOwner, EventObserver {
            binding.inputLayout.setError(getString(it))
        })
        // Only a true result moves on; the name is then in the pending setup for the avatar step.
        viewModel.getCreateResultData().observe(viewLifecycleOwner, EventObserver { created ->
            if (created) {
                findNavController().navigate(R.id.chooseAvatarFragment)
            }
        })
    }

    override fun onPause() {
        super.onPause()
        (activity as BaseActivity).hideKeyboard(binding.root)
    }
}
