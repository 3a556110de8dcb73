/*
 * Shows either a period or a market filter layout, depending on the FilterType in the fragment
 * arguments. The layout's viewModel is loaded from the injected holidays cache and written back to
 * the same cache entry when the dialog is dismissed. There is no factory here, so whoever creates
 * this dialog must put a FilterType under "holidays_calendar_filter_type" in its arguments.
 */
package com.welmebex.android.ui.calendar.holidays

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.welmebex.android.databinding.GlobalHolidaysPeriodFilterDialogBinding
import com.welmebex.android.databinding.GlobalMarketSingleFilterDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import filtercache.HolidaysCalendarFilterCache
import holidaysfilter.BaseFilterDialog
import javax.inject.Inject

@AndroidEntryPoint
class HolidaysCalendarFilterDialog : BaseFilterDialog() {

    private var binding : ViewDataBinding? = null

    @Inject
    lateinit var filterCache : HolidaysCalendarFilterCache

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The when needs no else branch because it covers both enum values. Adding a value means
        // adding a branch both here and in onDismiss.
        binding = when( filterType ) {
            FilterType.PERIOD -> GlobalHolidaysPeriodFilterDialogBinding.inflate( inflater, container, false)
                .apply {
                    viewModel = filterCache.periodFilter.value
                }
            FilterType.MARKET -> GlobalMarketSingleFilterDialogBinding.inflate( inflater, container, false)
                .apply {
                    viewModel = filterCache.marketFilter.value
                }
        }

        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the fragment does not keep the released view hierarchy in
        // memory.
        binding = null
    }

    private val filterType : FilterType by lazy {
        requireArguments().getSerializable( "holidays_calendar_filter_type" )  as FilterType
    }

    /**
     * The dialog's current viewModel is written to the cache before super.onDismiss runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        when( filterType ) {
            FilterType.PERIOD -> (binding as GlobalHolidaysPeriodFilterDialogBinding).run {
                filterCache.periodFilter.value = viewModel
            }
            FilterType.MARKET -> (binding as GlobalMarketSingleFilterDialogBinding).run {
                filterCache.marketFilter.value = viewModel
            }
        }
        super.onDismiss(dialog)
    }

    enum class FilterType {
        MARKET,
        PERIOD,
    }

    companion object
}
