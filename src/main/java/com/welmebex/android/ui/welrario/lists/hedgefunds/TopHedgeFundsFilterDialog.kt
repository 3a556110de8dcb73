/*
 * A dialog that edits one cached filter, chosen by the FilterType passed in its arguments. For
 * PORTFOLIO, onCreateView inflates the binding and seeds it with the cached cyraToPortfolio
 * filter. onDismiss stores the binding's filter back into the cache. onDestroyView drops the
 * binding.
 */
package com.welmebex.android.ui.welrario.lists.hedgefunds

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welmebex.android.databinding.GlobalCyraToPortfolioFilterBinding
import dagger.hilt.android.AndroidEntryPoint
import filtercache.GlobalFilterCache
import filterdialog.BaseFilterDialog
import javax.inject.Inject

@AndroidEntryPoint
class TopHedgeFundsFilterDialog : BaseFilterDialog() {

    @Inject
    lateinit var filterCache: GlobalFilterCache

    private val  filterType : FilterType by lazy {
        // The arguments must carry a FilterType under TOP_HEDGE_FUND_FILTER_TYPE, or
        // requireArguments or the cast throws. The value is first read in onCreateView.
        requireArguments().getSerializable(TOP_HEDGE_FUND_FILTER_TYPE) as FilterType
    }

    private var binding : GlobalCyraToPortfolioFilterBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return when (filterType) {
            FilterType.PORTFOLIO -> {
                binding = GlobalCyraToPortfolioFilterBinding.inflate(inflater, container, false)
                    .apply {
                        filter = filterCache.cyraToPortfolio.get()
                    }
                    .also {
                        // The view lifecycle owner lets the layout observe LiveData reached
                        // through filter.
                        it.lifecycleOwner = viewLifecycleOwner  }
                binding?.root
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        when (filterType) {
            FilterType.PORTFOLIO -> {
                // The filter is saved before super.onDismiss runs.
                filterCache.cyraToPortfolio.set(binding!!.filter)
            }
        }
        super.onDismiss(dialog)
    }

    /**
     * The when expression in onCreateView needs a branch for each constant added here.
     */
    enum class FilterType { PORTFOLIO }

    companion object {
        const val TOP_HEDGE_FUND_FILTER_TYPE = "top_hedge_fund_filter_type"
    }
}
