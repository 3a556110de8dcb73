/*
 * Lets the user edit either the IPO status filter or the market filter, chosen from the fragment
 * arguments. It loads a layout's viewModel from the injected IPO cache and stores it back to the
 * same entry when the dialog is dismissed. The market case reuses the shared country layout but
 * hides some of its checkboxes. Callers must put a FilterType under "ipo_calendar_filter_type" in
 * the arguments, because no factory is provided here.
 */
package com.welmebex.android.ui.calendar.ipo

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.welmebex.android.databinding.GlobalCountryFilterDialogBinding
import com.welmebex.android.databinding.GlobalIpoStatusFilterDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import filtercache.IpoCalendarFilterCache
import ipofilter.BaseFilterDialog
import javax.inject.Inject

@AndroidEntryPoint
class IPOCalendarFilterDialog : BaseFilterDialog() {

    private var binding : ViewDataBinding? = null

    @Inject
    lateinit var filterCache : IpoCalendarFilterCache

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
         binding = when( filterType ) {
             FilterType.STATUS -> GlobalIpoStatusFilterDialogBinding.inflate( inflater, container, false)
                 .apply {
                     viewModel = filterCache.statusFilter.value
                 }
             FilterType.MARKET -> GlobalCountryFilterDialogBinding.inflate( inflater, container, false)
                 .apply {
                     viewModel = filterCache.countryFilter.value
                     // These country options are hidden in the IPO market filter
                     cbAu.visibility = View.GONE
                     cbDe.visibility = View.GONE
                     cbSg.visibility = View.GONE
                     cbEs.visibility = View.GONE
                     cbIt.visibility = View.GONE
                     cbFr.visibility = View.GONE

                 }
         }

        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private val filterType : FilterType by lazy {
        requireArguments().getSerializable( "ipo_calendar_filter_type" )  as FilterType
    }

    override fun onDismiss(dialog: DialogInterface) {
        when( filterType ) {
            // The cast relies on filterType matching the branch used in onCreateView. This holds
            // because the lazy value is computed once per instance.
            FilterType.STATUS -> (binding as GlobalIpoStatusFilterDialogBinding).run {
                filterCache.statusFilter.value = viewModel
            }
            FilterType.MARKET -> (binding as GlobalCountryFilterDialogBinding).run {
                filterCache.countryFilter.value = viewModel
            }
        }
        super.onDismiss(dialog)
    }

    enum class FilterType {
        MARKET,
        STATUS,
    }

    companion object
}
