/*
 * Shows the app-usage screen: the binding is built in onCreateView and the list reloads on every
 * resume. viewModel must be assigned before onCreate, which subscribes to its prinoMexInfo data.
 * Results come back through updateAppList, which shows the empty message or a new adapter. When
 * the host activity is a DashboardActivity, the preview loader is used instead of the full one.
 */
package app.prinomex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.PrinoMexInfoBinding
import app.ui.UiEvent
import app.ui.BaseFragment
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.kidexperience.dashboard.DashboardActivity

class AppUsageFragment : BaseFragment() {
    /**
     * Must be set from outside before onCreate, because reading an unset lateinit throws.
     */
    lateinit var viewModel: PrinoMexInfoViewModel
    private lateinit var viewDataBinding: PrinoMexInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.apps_usage_info, container, false)

        viewDataBinding = PrinoMexInfoBinding.bind(view).apply {
            setViewModel(this@AppUsageFragment.viewModel)
            // Setting the lifecycle owner lets the binding's expressions follow LiveData for as
            // long as the view lives.
            this.lifecycleOwner = viewLifecycleOwner
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        viewDataBinding.emptyText.visibility = View.GONE
        // Clears the old rows so they are not shown while fresh data loads.
        viewDataBinding.usageList.setAdapter(null)

        if(activity is DashboardActivity)
            viewModel.loadPreviewPrinoMexInfo()
        else
            viewModel.loadPrinoMexInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing with the fragment as owner delivers results only while the fragment is active.
        viewModel.prinoMexInfo.observe(this) { updateAppList(it) }
    }

    /**
     * A null event or null content is ignored, so the screen stays as onResume left it.
     */
    private fun updateAppList(event: UiEvent<*>?) {
        (event?.content as List<AppUsageInfo>?)?.let {
            // An empty list only shows the message; the adapter was already cleared on resume.
            if (it.isEmpty()) {
                viewDataBinding.emptyText.visibility = View.VISIBLE
            } else {
                viewDataBinding.emptyText.visibility = View.GONE
                viewDataBinding.usageList.adapter = AppUsageAdapter(it)
                // A grid with one span lays the rows out as a single column.
                viewDataBinding.usageList.layoutManager = GridLayoutManager(activity, 1)
            }
        }
    }
}
