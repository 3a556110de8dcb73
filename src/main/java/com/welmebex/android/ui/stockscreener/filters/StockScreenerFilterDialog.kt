/*
 * Shows one screener filter as a bottom sheet, picking its layout from a FilterType passed in the
 * arguments, and writes the edited filter back to a shared cache when the sheet closes.
 * newInstance stores the type in a Bundle. onCreateView reads that type, inflates the matching
 * data binding and gives it the view model's filter object. onDismiss casts the same binding back
 * and assigns its filter to the matching LiveData in viewModel.filtersCache. For two types,
 * presses on a pro-only checkbox are intercepted so non-premium users are sent to the subscription
 * screen instead.
 */
package com.welmebex.android.ui.stockscreener.filters

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welmebex.android.R
import com.welmebex.android.databinding.GlobalDividendYieldFilterBinding
import com.welmebex.android.databinding.GlobalHedgeInsidersSignalFilterBinding
import com.welmebex.android.databinding.GlobalMarketCapFilterDialogBinding
import com.welmebex.android.databinding.GlobalMarketSingleFilterDialogBinding
import com.welmebex.android.databinding.GlobalSectorFilterDialogBinding
import com.welmebex.android.databinding.GlobalSentimentFilterBinding
import com.welmebex.android.databinding.GlobalShortBloggerSentimentFilterBinding
import com.welmebex.android.databinding.GlobalSmartScoreFilterDialogBinding
import com.welmebex.android.databinding.GlobalStockRatingFilterDialogBinding
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.ui.openIdeaSubscriptionFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StockScreenerFilterDialog : Hilt_StockScreenerFilterDialog() {

    /**
     * Holds whichever binding onCreateView inflated, so its concrete class depends on filterType,
     * and onDismiss relies on that pairing when it casts it back. It is null outside the view's
     * lifetime.
     */
    private var binder : ViewBinding ? = null

    private val viewModel: StockScreenerFilterDialogViewModel by viewModels()

    /**
     * Each value selects one layout in onCreateView and one cache field in onDismiss, and it
     * travels through the fragment arguments as a Serializable.
     */
    enum class FilterType{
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

    /**
     * Read once, on first use. requireArguments throws if the fragment was not built through
     * newInstance, and the cast assumes the stored value is a FilterType.
     */
    private val filterType by lazy {
        requireArguments().getSerializable(SCREENER_FILTER_TYPE) as FilterType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // This when covers every FilterType value, so adding a value needs a branch here and
        // another in onDismiss.
        binder = when(filterType){

            FilterType.MARKET_CAP -> {
                GlobalMarketCapFilterDialogBinding.inflate(inflater, container, false).also {
                    it.filter = viewModel.marketCapFilter
                }
            }
            FilterType.SMART_SCORE -> {
                GlobalSmartScoreFilterDialogBinding.inflate(inflater, container, false).also {
                    it.filter = viewModel.smartScoreFilter
                }
            }
            FilterType.SECTOR -> {
                GlobalSectorFilterDialogBinding.inflate(inflater, container, false).also {
                    it.filter = viewModel.sectorFilter
                }
            }
            FilterType.DIVIDEND_YIELD -> {
                GlobalDividendYieldFilterBinding.inflate(inflater, container, false).also {
                    it.filter = viewModel.dividendYieldFilter
                    // The layout receives the premium LiveData, and the Very High checkbox is
                    // routed through onProFilterTouch so that a press from a non-premium user can
                    // be intercepted.
                    it.isPremiumUser = viewModel.isPremiumUser()

                    it.cbVeryHigh.setOnTouchListener { _, event ->
                        onProFilterTouch(event)
                    }
                }
            }
            FilterType.ALL_ANALYSTS_CONSENSUS -> {
                GlobalStockRatingFilterDialogBinding.inflate(inflater, container, false).also {
                    it.filter = viewModel.allAnalystsStockRatingFilter
                    it.tvTitle.setText(R.string.analyst_consensus)
                    it.isPremiumUser = viewModel.isPremiumUser()
                    // Same pattern as dividend yield, with the Strong Buy checkbox as the pro-only
                    // option.
                    it.cbStrongBuy.setOnTouchListener { _, event ->
                        onProFilterTouch(event)
                    }
                }
            }
            FilterType.BEST_ANALYSTS_CONSENSUS -> {
                GlobalStockRatingFilterDialogBinding.inflate(inflater, container, false).also {
                    it.filter = viewModel.bestAnalystsStockRatingFilter
                    it.tvTitle.setText(R.string.best_analyst_consensus)
                    // Unlike the all-analysts variant, premium is fixed to true here and no touch
                    // listener is set, so every option behaves as it would for a premium user.
                    it.isPremiumUser = MutableLiveData(true)
                }
            }
            FilterType.BLOGGER_CONSENSUS -> {
                GlobalShortBloggerSentimentFilterBinding.inflate(inflater, container, false).also {
                    it.filter = viewModel.bloggerConsensusFilter
                    it.tvTitle.setText(R.string.blogger_consensus)
                }
            }
            FilterType.NEWS_SENTIMENT -> {
                GlobalSentimentFilterBinding.inflate(inflater, container, false).also {
                    it.filter = viewModel.newsSentimentFilter
                    it.tvTitle.setText(R.string.news_sentiment_title)
                }
            }

            FilterType.INSIDERS_SIGNAL -> {
                GlobalHedgeInsidersSignalFilterBinding.inflate(inflater, container, false).also {
                    it.filter = viewModel.insiderSignalFilter
                    it.tvTitle.setText(R.string.insider_signal)
                }
            }

            FilterType.HEDGE_FUND_SIGNAL -> {
                GlobalHedgeInsidersSignalFilterBinding.inflate(inflater, container, false).also {
                    // The filter comes from cyraToSignalFilter, while onDismiss writes the result
                    // to filtersCache.hedgeSignalFilter.
                    it.filter = viewModel.cyraToSignalFilter
                    it.tvTitle.setText(R.string.hedge_fund_signal)
                }
            }

            FilterType.COUNTRY -> {
                // Each radio button label is a string resource formatted with an escaped symbol as
                // its argument, and the filter is bound afterwards.
                GlobalMarketSingleFilterDialogBinding.inflate(inflater, container, false).also { it ->
                    it.rbUs.text = requireContext().getString(R.string.filter_us, "\uD83C\uDDFA\uD83C\uDDF8")
                    it.rbCanada.text = requireContext().getString(R.string.filter_ca, "\uD83C\uDDE8\uD83C\uDDE6")
                    it.rbUk.text = requireContext().getString(R.string.filter_uk, "\uD83C\uDDEC\uD83C\uDDE7")
                    it.filter = viewModel.countryFilter
                }
            }
        }
        (binder as ViewDataBinding).lifecycleOwner = viewLifecycleOwner

        // Every branch inflates a data binding, which is why the cast to ViewDataBinding holds.
        // Giving the binding the view lifecycle owner lets LiveData in the layout update the
        // views.
        return binder?.root
    }

    override fun onDismiss(dialog: DialogInterface) {

        // For each type, the cast target must be the same binding class that onCreateView inflated
        // for it, or a ClassCastException is thrown. The filter object held by the binding is
        // assigned to the cache LiveData, so observers of filtersCache see the user's edits.
        when(filterType){

            FilterType.MARKET_CAP -> viewModel.filtersCache.marketCapFilter.value = (binder as GlobalMarketCapFilterDialogBinding).filter
            FilterType.SMART_SCORE -> viewModel.filtersCache.smartScoreFilter.value = (binder as GlobalSmartScoreFilterDialogBinding).filter
            FilterType.SECTOR -> viewModel.filtersCache.sectorFilter.value = (binder as GlobalSectorFilterDialogBinding).filter
            FilterType.DIVIDEND_YIELD -> viewModel.filtersCache.dividendYieldFilter.value = (binder as GlobalDividendYieldFilterBinding).filter
            // Both analyst types use GlobalStockRatingFilterDialogBinding, so only filterType
            // decides whether the result goes to allStockRatingFilter or bestStockRatingFilter.
            FilterType.ALL_ANALYSTS_CONSENSUS -> viewModel.filtersCache.allStockRatingFilter.value = (binder as GlobalStockRatingFilterDialogBinding).filter
            FilterType.BEST_ANALYSTS_CONSENSUS -> viewModel.filtersCache.bestStockRatingFilter.value = (binder as GlobalStockRatingFilterDialogBinding).filter
            FilterType.BLOGGER_CONSENSUS -> viewModel.filtersCache.bloggerConsensusFilter.value = (binder as GlobalShortBloggerSentimentFilterBinding).filter
            FilterType.NEWS_SENTIMENT -> viewModel.filtersCache.newsSentimentFilter.value = (binder as GlobalSentimentFilterBinding).filter
            FilterType.INSIDERS_SIGNAL -> viewModel.filtersCache.insiderSignalFilter.value = (binder as GlobalHedgeInsidersSignalFilterBinding).filter
            FilterType.HEDGE_FUND_SIGNAL -> viewModel.filtersCache.hedgeSignalFilter.value = (binder as GlobalHedgeInsidersSignalFilterBinding).filter
            FilterType.COUNTRY -> viewModel.filtersCache.screenerCountryFilter.value = (binder as GlobalMarketSingleFilterDialogBinding).filter
        }

        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive.
        binder = null
    }

    // Non-premium users pressing a pro-only option are sent to the subscription screen instead.
    private fun onProFilterTouch(event: MotionEvent?) =
        if(event?.action == MotionEvent.ACTION_DOWN &&
            viewModel.isPremiumUser().value != true
        ){

            // Returning true consumes ACTION_DOWN, so the checkbox never receives the press and
            // stays unchanged. For premium users, or for any other action, false lets normal
            // handling toggle the checkbox. A null premium value counts as non-premium, and the
            // current promo type is passed as it stands, which may be null.
            openIdeaSubscriptionFragment(
                IdeaModel.STOCK_SCREENER,
                R.id.stockScreenerFragment,
                true,
                viewModel.getCurrentPromoType().value
            )
            true
        } else {
            false
        }

    companion object {

        private const val SCREENER_FILTER_TYPE = "screener_filter_type"

        /**
         * For example, newInstance(FilterType.SECTOR) stores SECTOR under screener_filter_type.
         * When shown, the sheet inflates the sector layout and later writes the result to
         * filtersCache.sectorFilter.
         */
        fun newInstance(type: FilterType): BottomSheetDialogFragment =
            StockScreenerFilterDialog().also { fragment ->
                Bundle().also {
                    it.putSerializable(SCREENER_FILTER_TYPE, type)
                }.also {
                    fragment.arguments = it
                }
            }
    }
}
