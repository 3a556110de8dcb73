/*
 * Shows one of five filter layouts in a dialog, chosen by the filter type stored in the fragment
 * arguments by newInstance. When the view is created, the type picks a generated binding and the
 * matching filter from the injected cache. The filter's current value is bound into the layout,
 * and that filter is remembered so it can be notified when the dialog is dismissed. The binding
 * lives only between onCreateView and onDestroyView.
 */
package com.welmebex.android.ui.welvoro

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.welmebex.android.repositories.FilterCache
import com.welmebex.android.models.GlobalSingleChoiceFilter
import databinding.CountryFilterDialogBinding
import databinding.MarketCapFilterDialogBinding
import databinding.PeriodFilterDialogBinding
import databinding.SectorFilterDialogBinding
import databinding.TrendingStockTypeFilterDialogBinding
import dialogs.BaseDialogFragment
import filters.ActiveFilter
import javax.inject.Inject

class WelvoRoFilterDialog: BaseDialogFragment() {

    /**
     * Selects both the layout and the cache filter. It travels through the arguments as a
     * Serializable, since Kotlin enums are Serializable.
     */
    enum class FilterType {
        COUNTRY,
        TRENDING_STOCK_TYPE,
        PERIOD,
        MARKET_CAP,
        SECTOR
    }

    companion object {
        /**
         * Keeping the type in arguments lets a re-created fragment rebuild the same layout.
         */
        fun newInstance(type: FilterType) = WelvoRoFilterDialog()
            .apply {
                arguments = bundleOf("trending_stocks_filter_type" to type)
            }
    }

    /**
     * Read on first use in onCreateView; requireArguments throws if the dialog was created without
     * newInstance.
     */
    private val filterType: FilterType by lazy {
        requireArguments().getSerializable("trending_stocks_filter_type") as FilterType
    }

    private var binding : ViewDataBinding? = null

    @Inject
    lateinit var filterCache: FilterCache

    // The filter shown by this dialog; notified when the dialog is dismissed
    private var activeFilter: ActiveFilter<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The when is exhaustive over FilterType, so binding is non-null afterwards, and
        // activeFilter is set in the same branch.
        binding = when (filterType) {

            FilterType.COUNTRY -> {
                CountryFilterDialogBinding.inflate(inflater, container, false).also {
                    activeFilter = filterCache.countryFilter
                    // The country binding takes a MarketFilter, so a value of another type would
                    // throw ClassCastException.
                    it.setFilter(filterCache.countryFilter.currentValue() as GlobalSingleChoiceFilter.MarketFilter)
                }
            }
            FilterType.PERIOD -> {
                PeriodFilterDialogBinding.inflate(inflater, container, false).also {
                    activeFilter = filterCache.periodFilter
                    it.setFilter(filterCache.periodFilter.currentValue())
                }
            }
            FilterType.TRENDING_STOCK_TYPE -> {
                TrendingStockTypeFilterDialogBinding.inflate(inflater, container, false).also {
                    activeFilter = filterCache.trendingStockTypeFilter
                    it.setFilter(filterCache.trendingStockTypeFilter.currentValue())
                }
            }
            FilterType.MARKET_CAP -> {
                MarketCapFilterDialogBinding.inflate(inflater, container, false).also {
                    activeFilter = filterCache.marketCapFilter
                    it.setFilter(filterCache.marketCapFilter.currentValue())
                }
            }
            FilterType.SECTOR -> {
                SectorFilterDialogBinding.inflate(inflater, container, false).also {
                    activeFilter = filterCache.sectorFilter
                    it.setFilter(filterCache.sectorFilter.currentValue())
                }
            }
        }
        // Ties the layout's observable bindings to the view's lifecycle instead of the fragment's.
        binding!!.lifecycleOwner = viewLifecycleOwner

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // If no view was ever created, activeFilter is still null and no filter is notified.
        activeFilter?.onDialogDismissed()
        super.onDismiss(dialog)
    }
}
