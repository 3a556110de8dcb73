/*
 * Lets the user edit one of four cached filters in a dialog: the filter type, read from the
 * arguments, picks a data-binding layout that is seeded with the current value from filterCache,
 * and on dismiss that layout's filter is written back to the same cache entry. The dialog must be
 * built through newInstance so the arguments exist, and filterCache must be assigned before the
 * view is created.
 */
package com.welmebex.android.ui.talnevo

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.welmebex.android.databinding.GlobalMarketCapFilterDialogBinding
import com.welmebex.android.databinding.GlobalMarketSingleFilterDialogBinding
import com.welmebex.android.databinding.GlobalSectorFilterDialogBinding
import com.welmebex.android.databinding.GlobalStockRatingFilterDialogBinding
import com.welmebex.android.repositories.FilterCache
import filterdialog.BaseFilterDialog

class TalneVoFilterDialog : BaseFilterDialog() {

    /**
     * Must be assigned by the caller before onCreateView runs; reading it while unassigned throws.
     */
    lateinit var filterCache: FilterCache

    /**
     * Held as the common base type because the concrete layout depends on filterType; onDismiss
     * casts it back to the class chosen in onCreateView.
     */
    private var binding: ViewDataBinding? = null

    /**
     * Read once from the arguments set by newInstance; requireArguments throws if the dialog was
     * created without them.
     */
    private val filterType by lazy {
        @Suppress("DEPRECATION")
        requireArguments().getSerializable(ARG_FILTER_TYPE) as TalneVoFilterType
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = when (filterType) {
            TalneVoFilterType.STOCK_RATING -> {
                GlobalStockRatingFilterDialogBinding.inflate(
                    inflater,
                    container,
                    false
                ).apply {
                    setFilter(filterCache.stockRatingFilter.get())
                    // Sets the layout's compact flag to a fixed true; the next three lines hide
                    // the hold, moderate buy and moderate sell checkboxes.
                    setIsCompact(MutableLiveData(true))
                    cbHold.visibility = View.GONE
                    cbModerateBuy.visibility = View.GONE
                    cbModerateSell.visibility = View.GONE
                }
            }

            TalneVoFilterType.MARKET_CAP -> {
                GlobalMarketCapFilterDialogBinding.inflate(
                    inflater,
                    container,
                    false
                ).apply {
                    setFilter(
                        filterCache
                            .marketCapFilter
                            .get()
                    )
                }
            }

            TalneVoFilterType.SECTOR -> {
                GlobalSectorFilterDialogBinding.inflate(
                    inflater,
                    container,
                    false
                ).apply { setFilter(filterCache.sectorFilter.get()) }
            }

            TalneVoFilterType.COUNTRY -> {
                GlobalMarketSingleFilterDialogBinding.inflate(
                    inflater,
                    container,
                    false
                ).apply {
                    // Hides two of the market choices in this layout before binding the current
                    // market filter.
                    rbSingapore.visibility = View.GONE
                    rbSpain.visibility = View.GONE
                    setFilter(
                        filterCache
                            .marketFilter
                            .get()
                    )
                }
            }
        }

        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Each branch casts binding to the same class inflated for that type in onCreateView, so
        // the two when blocks must stay in step; a mismatched pair throws ClassCastException.
        when (filterType) {
            TalneVoFilterType.MARKET_CAP ->
                filterCache.marketCapFilter.set((binding as GlobalMarketCapFilterDialogBinding)
                    .filter)

            TalneVoFilterType.SECTOR ->
                filterCache.sectorFilter.set((binding as GlobalSectorFilterDialogBinding)
                    .filter)

            TalneVoFilterType.STOCK_RATING ->
                filterCache.stockRatingFilter.set((binding as GlobalStockRatingFilterDialogBinding)
                    .filter)

            TalneVoFilterType.COUNTRY ->
                filterCache.marketFilter.set((binding as GlobalMarketSingleFilterDialogBinding)
                    .filter)
        }

        // The chosen filter is stored before the base class finishes the dismissal.
        super.onDismiss(dialog)
    }

    companion object {

        const val ARG_FILTER_TYPE = "top_stocks_filter_type"

        /**
         * Stores the type as a serializable argument so filterType can be read back, including
         * after the fragment is recreated from saved state.
         */
        fun newInstance(type: TalneVoFilterType): TalneVoFilterDialog {
            return TalneVoFilterDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_FILTER_TYPE, type)
                }
            }
        }
    }

    enum class TalneVoFilterType {
        STOCK_RATING, MARKET_CAP, SECTOR, COUNTRY
    }
}
