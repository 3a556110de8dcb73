/*
 * Shows one stock screener filter in a bottom sheet and writes the user's edits back when the
 * sheet closes. The FilterType chosen in create travels in the fragment arguments. onCreateView
 * reads it, inflates the matching data binding layout and binds the matching view model filter to
 * it. onDismiss reads the same type, casts the shared binding back to that layout class and passes
 * its filter to the matching entry in viewModel.filters. The binding field links these two steps:
 * onCreateView sets it and onDestroyView clears it.
 */
package com.welmebex.android.ui.screeners.stockscreener.filters

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseDialogFragment
import com.welmebex.android.R
import com.welmebex.android.ui.FeatureNavigator
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFilterDialog.FilterType.*
import com.welmebex.android.databinding.GlobalDividendYieldFilterBinding
import com.welmebex.android.databinding.GlobalHedgeInsidersSignalFilterBinding
import com.welmebex.android.databinding.GlobalMarketCapFilterDialogBinding
import com.welmebex.android.databinding.GlobalMarketSingleFilterDialogBinding
import com.welmebex.android.databinding.GlobalSectorFilterDialogBinding
import com.welmebex.android.databinding.GlobalSentimentFilterBinding
import com.welmebex.android.databinding.GlobalShortBloggerSentimentFilterBinding
import com.welmebex.android.databinding.GlobalSmartScoreFilterDialogBinding
import com.welmebex.android.databinding.GlobalStockRatingFilterDialogBinding

/**
 * navigateToPlanFeature, called from handleOutsideTouch, comes from the FeatureNavigator instance
 * this class delegates PlanFeatureNavigator to.
 */
class StockScreenerFilterDialog: BaseDialogFragment(), PlanFeatureNavigator by FeatureNavigator() {

    /**
     * Held as the common ViewDataBinding type because the concrete class depends on the filter
     * type, so each branch in onDismiss must cast to exactly the class its type inflates in
     * onCreateView.
     */
    var binding: ViewDataBinding? = null
    private val viewModel: StockScreenerFilterDialogViewModel by viewModels()
    /**
     * Read lazily so the arguments are only looked up on first use, after create has attached
     * them; requireArguments throws if the fragment has no arguments, and the key must match the
     * one written in create.
     */
    private val filterTypeLazy: Lazy<FilterType> = lazy {
        requireArguments().getSerializable("screener_filter_type") as FilterType
    }

    /**
     * Passed through the Bundle with putSerializable, which works because every enum is
     * Serializable; the when in onCreateView is used as a value, so a new constant does not
     * compile until it gets a branch there.
     */
    enum class FilterType {
        COUNTRY,
        MARKET_CAP,
        SECTOR,
        DIVIDEND_YIELD,
        ALL_ANALYSTS_CONSENSUS,
        BEST_ANALYSTS_CONSENSUS,
        BLOGGER_CONSENSUS,
        INSIDERS_SIGNAL,
        HEDGE_FUND_SIGNAL,
        NEWS_SENTIMENT,
        SMART_SCORE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = when (filterTypeLazy.value) {
            COUNTRY -> GlobalMarketSingleFilterDialogBinding.inflate(inflater, container).apply {
                setFilter(viewModel.countryFilter)
            }
            MARKET_CAP -> GlobalMarketCapFilterDialogBinding.inflate(inflater, container).apply {
                setFilter(viewModel.marketCapFilter)
            }
            SECTOR -> GlobalSectorFilterDialogBinding.inflate(inflater, container).apply {
                setFilter(viewModel.sectorFilter)
            }
            // Dividend yield and all-analysts consensus are the only branches that bind the view
            // model's isUnlocked and route touches through handleOutsideTouch.
            DIVIDEND_YIELD -> {
                GlobalDividendYieldFilterBinding.inflate(inflater, container, false).apply {
                    setFilter(viewModel.dividendYieldFilter)
                    setIsUnlocked(viewModel.isUnlocked)
                    // The listener's return value decides whether the layout's own controls still
                    // receive the touch.
                    filterLayout.setOnTouchListener { _, event -> handleOutsideTouch(event) }
                }
            }
            ALL_ANALYSTS_CONSENSUS -> {
                GlobalStockRatingFilterDialogBinding.inflate(inflater, container, false).apply {
                    setFilter(viewModel.analystConsensusFilter)
                    title.setText(R.string.analyst_consensus)
                    setIsUnlocked(viewModel.isUnlocked)
                    filterLayout.setOnTouchListener { _, event -> handleOutsideTouch(event) }
                }
            }
            // Shares its layout class with ALL_ANALYSTS_CONSENSUS and differs only in the bound
            // filter and title.
            BEST_ANALYSTS_CONSENSUS -> {
                GlobalStockRatingFilterDialogBinding.inflate(inflater, container, false).apply {
                    setFilter(viewModel.bestAnalystConsensusFilter)
                    title.setText(R.string.best_analyst_consensus)
                    // A fixed true value makes this layout always show as unlocked, and with no
                    // touch listener it never redirects to the plan feature screen.
                    setIsUnlocked(MutableLiveData(true))
                }
            }
            BLOGGER_CONSENSUS -> {
                GlobalShortBloggerSentimentFilterBinding.inflate(inflater, container, false).apply {
                    setFilter(viewModel.bloggerConsensusFilter)
                    title.setText(R.string.blogger_consensus)
                }
            }
            NEWS_SENTIMENT -> {
                GlobalSentimentFilterBinding.inflate(inflater, container, false).apply {
                    setFilter(viewModel.newsSentimentFilter)
                    title.setText(R.string.news_sentiment)
                }
            }
            // INSIDERS_SIGNAL and HEDGE_FUND_SIGNAL inflate the same layout class, so onDismiss
            // must use the type, not the binding class, to pick the target filter.
            INSIDERS_SIGNAL -> {
                GlobalHedgeInsidersSignalFilterBinding.inflate(inflater, container, false).apply {
                    setFilter(viewModel.insidersSignalFilter)
                    title.setText(R.string.insider_signal)
                }
            }
            HEDGE_FUND_SIGNAL -> {
                GlobalHedgeInsidersSignalFilterBinding.inflate(inflater, container, false).apply {
                    setFilter(viewModel.cyraToSignalFilter)
                    title.setText(R.string.hedge_fund_signal)
                }
            }
            SMART_SCORE -> {
                GlobalSmartScoreFilterDialogBinding.inflate(inflater, container, false).apply {
                    setFilter(viewModel.smartScoreFilter)
                }
            }
        }
        // Without a lifecycle owner, LiveData bound in these layouts, such as isUnlocked, would
        // not be observed and the views would not update.
        binding?.lifecycleOwner = viewLifecycleOwner
        // Every branch above assigns a non-null binding, so this returns the inflated root.
        return binding?.root
    }

    /**
     * Returns true to consume the touch and false to let the view handle it; only ACTION_DOWN can
     * trigger the redirect.
     */
    private fun handleOutsideTouch(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // a touch while the filter is locked opens the plan feature screen
            return when (viewModel.isUnlocked.value) {
                true -> false
                else -> {
                    navigateToPlanFeature(R.id.stockScreenerFragment, true)
                    true
                }
            }
        }

        // Other actions, such as moves or lifts, are never consumed here.
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed views, because the fragment instance can outlive
        // its view.
        binding = null
    }

    /**
     * The filter is copied out before super.onDismiss runs, so the screener's filters are updated
     * before the dialog finishes closing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // hand the edited filter back to the screener's filters
        when (filterTypeLazy.value) {
            COUNTRY -> {
                val filterArgs = viewModel.filters.market
                // This local binding shadows the field, and the same pattern repeats in every
                // branch.
                val binding = binding as GlobalMarketSingleFilterDialogBinding
                filterArgs.update(binding.filter)
            }
            MARKET_CAP -> {
                val filterArgs = viewModel.filters.marketCap
                val binding = binding as GlobalMarketCapFilterDialogBinding
                filterArgs.update(binding.filter)
            }
            SECTOR -> {
                val filterArgs = viewModel.filters.sector
                val binding = binding as GlobalSectorFilterDialogBinding
                filterArgs.update(binding.filter)
            }
            DIVIDEND_YIELD -> {
                val filterArgs = viewModel.filters.dividendYield
                val binding = binding as GlobalDividendYieldFilterBinding
                filterArgs.update(binding.filter)
            }
            ALL_ANALYSTS_CONSENSUS -> {
                val filterArgs = viewModel.filters.analystConsensus
                val binding = binding as GlobalStockRatingFilterDialogBinding
                filterArgs.update(binding.filter)
            }
            BEST_ANALYSTS_CONSENSUS -> {
                val filterArgs = viewModel.filters.bestAnalystConsensus
                val binding = binding as GlobalStockRatingFilterDialogBinding
                filterArgs.update(binding.filter)
            }
            BLOGGER_CONSENSUS -> {
                val filterArgs = viewModel.filters.bloggerConsensus
                val binding = binding as GlobalShortBloggerSentimentFilterBinding
                filterArgs.update(binding.filter)
            }
            NEWS_SENTIMENT -> {
                val filterArgs = viewModel.filters.newsSentiment
                val binding = binding as GlobalSentimentFilterBinding
                filterArgs.update(binding.filter)
            }
            INSIDERS_SIGNAL -> {
                val filterArgs = viewModel.filters.insidersSignal
                val binding = binding as GlobalHedgeInsidersSignalFilterBinding
                filterArgs.update(binding.filter)
            }
            HEDGE_FUND_SIGNAL -> {
                // The hedge fund signal edits are written to the cyraToSignal entry, matching the
                // cyraToSignalFilter bound in onCreateView.
                val filterArgs = viewModel.filters.cyraToSignal
                val binding = binding as GlobalHedgeInsidersSignalFilterBinding
                filterArgs.update(binding.filter)
            }
            SMART_SCORE -> {
                val filterArgs = viewModel.filters.smartScore
                val binding = binding as GlobalSmartScoreFilterDialogBinding
                filterArgs.update(binding.filter)
            }
        }

        super.onDismiss(dialog)
    }

    companion object {
        /**
         * Builds the dialog with its type stored under the key that filterTypeLazy reads. A dialog
         * constructed without these arguments fails on its first read of the type.
         */
        fun create(type: FilterType): StockScreenerFilterDialog {
            val bundle = Bundle().apply {
                putSerializable("screener_filter_type", type)
            }
            return StockScreenerFilterDialog().apply {
                arguments = bundle
            }
        }
    }
}
