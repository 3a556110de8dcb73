/*
 * Shows one filter list in a dialog: the given adapter fills the list and the filter type picks
 * its title. The binding exists only between onCreateView and onDestroyView.
 */
package app.garsanor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.welmebex.android.R
import com.welmebex.android.ui.garsanor.TrafficFilterDialog
import app.databinding.TrafficFilterDialogBinding

class TrafficFilterPageFragment(
    val filterAdapter: ListAdapter<*, *>,
    val filterType: TrafficFilterDialog.FilterType
) : BaseHiltDialogFragment() {

    private var binding: TrafficFilterDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The when covers every FilterType value with no else branch, so a new value needs a title
        // here before this compiles.
        val titleString = when (filterType) {
            TrafficFilterDialog.FilterType.DOMAIN -> R.string.domains
            TrafficFilterDialog.FilterType.COUNTRY -> R.string.countries
            TrafficFilterDialog.FilterType.VISITOR -> R.string.visits
            TrafficFilterDialog.FilterType.DEVICE -> R.string.devices
        }

        binding = TrafficFilterDialogBinding.inflate(inflater, container, false).also {
            // The title is null while the fragment has no context.
            it.filterTitle = context?.getString(titleString)
            it.filterList.adapter = filterAdapter
        }

        // Lets LiveData expressions in the layout follow the view's lifecycle.
        binding!!.lifecycleOwner = viewLifecycleOwner

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }
}
