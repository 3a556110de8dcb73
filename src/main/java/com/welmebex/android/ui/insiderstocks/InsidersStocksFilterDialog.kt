/*
 * Shows a bottom sheet for editing one insider-stocks filter, chosen by the FilterType that
 * newInstance puts in the fragment arguments. onCreateView inflates the layout for that type and
 * binds it to the current value from the filter cache. onDismiss writes the binding's value back
 * to the same cache field, so the cache keeps the choice after the dialog closes. filterCache must
 * be set before the view is created, and the binding exists only between onCreateView and
 * onDestroyView.
 */
package com.welmebex.android.ui.insiderstocks

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.databinding.GlobalMarketCapFilterDialogBinding
import com.welmebex.android.databinding.GlobalMarketSingleFilterDialogBinding
import com.welmebex.android.databinding.GlobalSectorFilterDialogBinding
import com.welmebex.android.databinding.GlobalStocksStrategyFilterBinding
import com.welmebex.android.repositories.InsidersStockFiltersCache
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseFilterDialog

class InsidersStocksFilterDialog: BaseFilterDialog() {

    /**
     * Read on first use. The arguments must hold a FilterType under the key, or requireArguments
     * or the cast throws.
     */
    private val filterType by lazy {
        requireArguments().getSerializable(INSIDERS_STOCKS_FILTER_TYPE) as FilterType
    }

    /**
     * This class never sets it, so the caller must assign it before onCreateView, because every
     * branch there and in onDismiss reads it.
     */
    lateinit var filterCache: InsidersStockFiltersCache

    /**
     * Typed as the common supertype so one field can hold all four layouts; onDismiss casts it
     * back according to filterType.
     */
    private var binding: ViewDataBinding? = null

    enum class FilterType {
        COUNTRY, MARKET_CAP, SECTOR, STRATEGY
    }

    companion object {
        private const val INSIDERS_STOCKS_FILTER_TYPE = "insiders_stocks_filter_type"

        fun newInstance(type: FilterType): InsidersStocksFilterDialog {
            val args = Bundle()
            args.putSerializable(INSIDERS_STOCKS_FILTER_TYPE, type)

            val fragment = InsidersStocksFilterDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding = when (filterType) {
            FilterType.COUNTRY -> {
                GlobalMarketSingleFilterDialogBinding.inflate(inflater, container, false).apply {
                    // Six country options in the shared layout are hidden, so this dialog offers
                    // only the remaining ones.
                    rbAu.visibility = View.GONE
                    rbDe.visibility = View.GONE
                    rbSpain.visibility = View.GONE
                    rbSingapore.visibility = View.GONE
                    rbFrance.visibility = View.GONE
                    rbItaly.visibility = View.GONE
                    setFilter(filterCache.countryCache.field)
                }
            }
            FilterType.MARKET_CAP -> {
                GlobalMarketCapFilterDialogBinding.inflate(inflater, container, false).apply {
                    setFilter(filterCache.marketCapCache.field)
                }
            }
            FilterType.SECTOR -> {
                GlobalSectorFilterDialogBinding.inflate(inflater, container, false).apply {
                    setFilter(filterCache.sectorCache.field)
                }
            }
            FilterType.STRATEGY -> {
                GlobalStocksStrategyFilterBinding.inflate(inflater, container, false).apply {
                    setFilter(filterCache.strategyCache.field)
                    // Top ranked strategy is shown only when the cached country filter is US; a
                    // null filter or a null value hides it.
                    rbTopRankedStrategy.visibility =
                        if (filterCache.countryCache.field?.liveData?.value == CountryFilterEnum.US) View.VISIBLE else View.GONE
                }
            }
        }

        binding = dataBinding

        // Lets LiveData used in the layout expressions update the views, tied to the view's
        // lifecycle rather than the fragment's.
        binding?.lifecycleOwner = viewLifecycleOwner

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the views are not held after the view is destroyed.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Copies the edited filter of whichever layout was shown back into the cache field it was
        // read from, before the base class finishes dismissing.
        when (filterType) {
            FilterType.COUNTRY -> {
                (binding as GlobalMarketSingleFilterDialogBinding).let {
                    filterCache.countryCache.field = it.filter
                }
            }
            FilterType.MARKET_CAP -> {
                (binding as GlobalMarketCapFilterDialogBinding).let {
                    filterCache.marketCapCache.field = it.filter
                }
            }
            FilterType.SECTOR -> {
                (binding as GlobalSectorFilterDialogBinding).let {
                    filterCache.sectorCache.field = it.filter
                }
            }
            FilterType.STRATEGY -> {
                (binding as GlobalStocksStrategyFilterBinding).let {
                    filterCache.strategyCache.field = it.filter
                }
            }
        }
        super.onDismiss(dialog)
    }

}
