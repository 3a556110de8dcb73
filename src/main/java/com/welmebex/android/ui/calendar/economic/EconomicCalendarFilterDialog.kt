/*
 * Shows one of three filter layouts, picked by the FilterType stored in the fragment arguments.
 * When the view is created, the layout's viewModel is loaded from the matching entry of the
 * injected cache. When the dialog is dismissed, that viewModel is written back to the same entry,
 * so edits made in the dialog become the cached filter. newInstance is what puts the type into the
 * arguments, and it uses the same key string that filterType reads.
 */
package com.welmebex.android.ui.calendar.economic

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.welmebex.android.databinding.GlobalCountryFilterDialogBinding
import com.welmebex.android.databinding.GlobalEconomicImpactFilterDialogBinding
import com.welmebex.android.databinding.GlobalEconomicPeriodFilterDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import economicfilter.BaseFilterDialog
import filtercache.EconomicCalendarFilterCache
import javax.inject.Inject

@AndroidEntryPoint
class EconomicCalendarFilterDialog : BaseFilterDialog() {

    /**
     * This is typed as the common binding type because the concrete class depends on filterType.
     * onDismiss casts it back using the same filterType branch that inflated it.
     */
    private var binding : ViewDataBinding? = null

    @Inject
    lateinit var filterCache : EconomicCalendarFilterCache

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
         // Each branch pairs one layout with one cache entry. For example, PERIOD inflates the
         // period layout and seeds it from periodFilter.
         binding = when( filterType ) {
             FilterType.IMPACT -> GlobalEconomicImpactFilterDialogBinding.inflate( inflater, container, false)
                 .apply {
                     viewModel = filterCache.impactFilter.value
                 }
             FilterType.PERIOD -> GlobalEconomicPeriodFilterDialogBinding.inflate( inflater, container, false)
                 .apply {
                     viewModel = filterCache.periodFilter.value
                 }
             FilterType.MARKET -> GlobalCountryFilterDialogBinding.inflate( inflater, container, false)
                 .apply {
                     viewModel = filterCache.countryFilter.value
                 }
         }

        // This lets the layout observe lifecycle-aware data for as long as the dialog's view
        // exists.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The value is lazy, so the arguments are read only on first use. requireArguments throws if
     * there are no arguments, and a stored value that is not a FilterType fails the cast.
     */
    private val filterType : FilterType by lazy {
        requireArguments().getSerializable( "economic_calendar_filter_type" )  as FilterType
    }

    override fun onDismiss(dialog: DialogInterface) {
        when( filterType ) {
            FilterType.IMPACT -> (binding as GlobalEconomicImpactFilterDialogBinding).run {
                filterCache.impactFilter.value = viewModel
            }
            FilterType.PERIOD -> (binding as GlobalEconomicPeriodFilterDialogBinding).run {
                filterCache.periodFilter.value = viewModel
            }
            FilterType.MARKET -> (binding as GlobalCountryFilterDialogBinding).run {
                filterCache.countryFilter.value = viewModel
            }
        }
        super.onDismiss(dialog)
    }

    enum class FilterType {
        MARKET,
        PERIOD,
        IMPACT
    }

    companion object  {
        fun newInstance( type: FilterType ) : EconomicCalendarFilterDialog =
            EconomicCalendarFilterDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("economic_calendar_filter_type", type)
                }
            }
    }
}
