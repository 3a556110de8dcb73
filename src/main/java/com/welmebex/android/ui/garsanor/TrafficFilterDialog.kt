/*
 * Shows a filter list in a dialog: the caller supplies the adapter that fills the list and a
 * FilterType that only picks the title string. The view binding is created in onCreateView and
 * dropped again in onDestroyView.
 */
package com.welmebex.android.ui.garsanor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.welmebex.android.R
import com.welmebex.android.databinding.FilterListDialogBinding
import com.welmebex.android.models.TrafficFilters
import trafficdialog.BaseTrafficDialog

class TrafficFilterDialog(
    private val filterAdapter: ListAdapter<TrafficFilters, TrafficFilterAdapter.ViewHolder>,
    private val filterType: FilterType
) : BaseTrafficDialog() {

    /**
     * Nullable so the view can be released in onDestroyView; it holds a value only while the
     * dialog's view exists.
     */
    private var binding: FilterListDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // All four branches inflate the same layout and attach the same adapter, differing only in
        // the title resource; because the when is used as a value it must cover every FilterType,
        // so a new constant needs its own branch here.
        binding = when (filterType) {

            FilterType.DOMAIN -> FilterListDialogBinding
                .inflate(inflater, container, false).apply {
                    setTitle(context?.getString(R.string.domains))
                    list.adapter = filterAdapter
                }

            FilterType.COUNTRY -> FilterListDialogBinding
                .inflate(inflater, container, false).apply {
                    setTitle(context?.getString(R.string.countries))
                    list.adapter = filterAdapter
                }

            FilterType.VISITS -> FilterListDialogBinding
                .inflate(inflater, container, false).apply {
                    setTitle(context?.getString(R.string.visits))
                    list.adapter = filterAdapter
                }

            FilterType.DEVICES -> FilterListDialogBinding
                .inflate(inflater, container, false).apply {
                    setTitle(context?.getString(R.string.devices))
                    list.adapter = filterAdapter
                }
        }

        // Lets data-bound views follow LiveData only while this view's lifecycle is active.
        binding?.lifecycleOwner = viewLifecycleOwner

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    enum class FilterType {
        DOMAIN, COUNTRY, VISITS, DEVICES
    }
}
