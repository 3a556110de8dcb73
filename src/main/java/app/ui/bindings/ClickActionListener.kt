/*
 * Handles clicks for many unrelated screens through one listener. target picks the branch, and
 * each branch casts the three Any? constructor arguments to the types it needs, so a caller must
 * pass matching types or the click fails with a ClassCastException. The branches reach into
 * adapters, view models and fragments to toggle column sorts, record plan-feature clicks,
 * navigate, update filter selections or hand a list item to a callback. Targets 0 to 7 have named
 * constants; any other value falls to the final branch, which handles the GarsaNor chart checkbox.
 */
package app.ui.bindings

import android.view.View
import timber.log.Timber
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.plaid.internal.cf_2
import com.plaid.internal.core.protos.link.workflow.nodes.panes.Common
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.entities.PlanType
import com.welmebex.android.models.ArticleRelatedNews
import com.welmebex.android.models.DynamicColumnEnum
import com.welmebex.android.models.TrafficFilters
import com.welmebex.android.models.GarsaNorChart
import com.welmebex.android.models.GarsaNorDataType
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.news.article.NewsArticleFragment
import app.news2.NewsActionFactory
import com.welmebex.android.models.NewsListType
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import com.welmebex.android.ui.garsanor.GarsaNorFragment
import androidx.recyclerview.widget.ListAdapter
import analytics.AnalyticsTracker
import app.entities.BasePromoRibbonViewModel
import app.etf.holdings.EtfHoldingRowHolder
import app.etf.holdings.EtfHoldingsAdapter
import app.databinding.SectionBinding
import app.databinding.GarsaNorBinding
import app.ui.screener.StockScreenerViewHolder
import app.ui.screener.StockScreenerAdapter
import app.portfolio2.PlanFeatureTracker
import app.garsanor.FilterViewHolder
import app.garsanor.FilterChipAdapter

class ClickActionListener(
    val viewHolder: Any?,
    val adapter: Any?,
    val target: Int,
    val planFeatureTab: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (target) {
            TARGET_CF_TABLE -> {
                // No listener instance is available here, so this call always throws.
                val listener: cf_2.c? = null
                listener!!.a(
                    viewHolder as cf_2.d,
                    adapter as Common.ListItem,
                    planFeatureTab as Common.LocalAction,
                    view
                )
            }
            TARGET_PROMO_RIBBON -> {
                // Here viewHolder carries the ribbon view model, adapter the analytics location
                // and planFeatureTab the section binding.
                val viewModel = viewHolder as BasePromoRibbonViewModel
                val location = adapter as GaLocationEnum
                val binding = planFeatureTab as SectionBinding
                // The ribbon is hidden directly on the binding, whatever trackView does with
                // the location.
                viewModel.trackView(location)
                binding.root.visibility = View.GONE
            }
            TARGET_ETF_HOLDINGS -> {
                val holder = viewHolder as EtfHoldingRowHolder
                val holdingsAdapter = adapter as EtfHoldingsAdapter
                val tab = planFeatureTab as PlanFeatureTab
                // A holder with no current adapter position reports NO_POSITION, so such clicks
                // are dropped; a null from peek drops them too, otherwise the row's ticker is
                // paired with the tab.
                val idx = holder.absoluteAdapterPosition
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION
                        && holdingsAdapter.peek(idx) != null) {
                    holdingsAdapter.onPremiumColumnClick(holdingsAdapter.peek(idx)!!.ticker to tab)
                }
            }
            TARGET_NEWS_ARTICLE -> {
                val fragment = viewHolder as NewsArticleFragment
                // "See all" under the more-news-on-ticker section (wired only when the related news
                // has tickers) opens the news list on those tickers under the section's title.
                val news = adapter as ArticleRelatedNews?
                val sectionTitle = planFeatureTab as String
                // With the default separator, tickers AAPL and MSFT become "AAPL, MSFT"; null news
                // or no tickers give an empty string.
                val tickers = news?.tickers.orEmpty().joinToString()
                fragment.findNavController().doIfCurrentDestination(R.id.newsArticleFragment) {
                    it.navigate(NewsActionFactory.createNewsListQuery(tickers, NewsListType.TOPIC, sectionTitle))
                }
            }
            TARGET_PORTFOLIO_TABLE -> {
                val col = viewHolder as DynamicColumnEnum
                val portfolioViewModel = adapter as PortfolioViewModel
                val frag = planFeatureTab as Fragment
                Timber.d("clicked on column $col, ispro = ${portfolioViewModel.settings.isPro.value}")
                // A premium column clicked by a user whose isPro is false or still null only
                // reports a plan-feature click; any other column, or any column for a pro user,
                // toggles its sort in detailedCache instead.
                if (col.minPlan == PlanType.PREMIUM && portfolioViewModel.settings.isPro.value != true) {
                    // Seven premium columns map to an analytics element, all on the PORTFOLIO tab;
                    // a premium column not listed yields null, so the click does nothing at all.
                    val pair = when (col) {
                        DynamicColumnEnum.SmartScore ->
                            Pair(GaElementEnum.SMART_SCORE_COLUMN, PlanFeatureTab.PORTFOLIO)
                        DynamicColumnEnum.AnalystPriceTarget ->
                            Pair(GaElementEnum.ANALYSTS_PRICE_TARGET_COL, PlanFeatureTab.PORTFOLIO)
                        DynamicColumnEnum.TopAnalystPriceTarget ->
                            Pair(GaElementEnum.TOP_ANALYSTS_PRICE_TARGET_COL, PlanFeatureTab.PORTFOLIO)
                        DynamicColumnEnum.CyraToSignal ->
                            Pair(GaElementEnum.HF_SIGNAL_COLUMN, PlanFeatureTab.PORTFOLIO)
                        DynamicColumnEnum.MostProfitableAnalyst ->
                            Pair(GaElementEnum.ANALYST_PROFITABLE_COL, PlanFeatureTab.PORTFOLIO)
                        DynamicColumnEnum.MostAccurateAnalyst ->
                            Pair(GaElementEnum.ANALYST_ACCURATE_COL, PlanFeatureTab.PORTFOLIO)
                        DynamicColumnEnum.InsiderSignal ->
                            Pair(GaElementEnum.INSIDER_COLUMN, PlanFeatureTab.PORTFOLIO)
                        else -> null
                    }
                    if (pair != null) {
                        (frag as PlanFeatureTracker).trackPlanFeatureClick(pair.first, pair.second)
                    }
                } else {
                    portfolioViewModel.detailedCache.toggleSort(col)
                }
            }
            TARGET_SCREENER -> {
                val holder = viewHolder as StockScreenerViewHolder
                val screenerAdapter = adapter as StockScreenerAdapter
                val tab = planFeatureTab as PlanFeatureTab
                val idx = holder.absoluteAdapterPosition
                if (idx != RecyclerView.NO_POSITION) {
                    // The item is only checked for null; onPremiumColumnClick gets just the tab,
                    // not the row.
                    val currentItem = screenerAdapter.peek(idx)
                    if (currentItem != null) {
                        screenerAdapter.onPremiumColumnClick(tab)
                    }
                }
            }
            TARGET_ITEM_CLICK -> {
                val holder = viewHolder as RecyclerView.ViewHolder
                // Here adapter is a callback and planFeatureTab the ListAdapter; the function-type
                // cast cannot check the parameter type, so a callback expecting another item type
                // fails only when invoked.
                val function = adapter as (Any?) -> Unit
                val listAdapter = planFeatureTab as ListAdapter<*, *>
                val idx = holder.absoluteAdapterPosition
                if (idx != RecyclerView.NO_POSITION) {
                    // The item is read from currentList at the holder's position at click time,
                    // not at bind time.
                    val item = listAdapter.currentList[idx]
                    function(item)
                }
            }
            // Tapping a selected chip deselects it unless it is the only selection, so at least
            // one filter stays on. Tapping an unselected chip first clears the selection when that
            // chip is unique or a unique one is already selected, so a unique filter is never
            // combined with others. For example, {A, B} plus unique U gives {U}; tapping A then
            // gives {A}; tapping A again leaves {A}.
            TARGET_TF_FILTERS -> {
                val chipAdapter = viewHolder as FilterChipAdapter
                val filters = adapter as TrafficFilters
                val viewHolder = planFeatureTab as FilterViewHolder
                if (chipAdapter.selectedFilters.contains(filters)) {
                    if (chipAdapter.selectedFilters.contains(filters) && chipAdapter.selectedFilters.size > 1) {
                        chipAdapter.selectedFilters.remove(filters)
                    }
                } else {
                    val anyUniqueSelected =
                            chipAdapter.selectedFilters.filter { it.unique }.isNotEmpty()
                    if (filters.unique || anyUniqueSelected) {
                        chipAdapter.selectedFilters.clear()
                        // Runs after clear, so every bound checkbox ends unchecked; the tapped
                        // chip's box is set below.
                        chipAdapter.bindings.forEach {
                            it.checkBox.isChecked =
                                    chipAdapter.selectedFilters.contains(it.filters)
                        }
                    }
                    chipAdapter.selectedFilters.add(filters)
                }
                // Resyncs the tapped chip's box with the set, for example re-checking a last
                // remaining filter that stayed selected.
                viewHolder.binder.checkBox.isChecked = chipAdapter.selectedFilters.contains(filters)

                // Called on every tap, even when the set did not change, with
                // chipAdapter.selectedFilters itself as the argument.
                chipAdapter.onFiltersUpdated(chipAdapter.selectedFilters)
            }
            else -> {
                // Reached for target 8 or any other value outside the constants.
                val fragment = viewHolder as GarsaNorFragment
                val config = adapter as GarsaNorChart
                val binder = planFeatureTab as GarsaNorBinding
                // Clicks are ignored for users whose plan opens the series, and for series open to
                // every plan (only the year-over-year traffic is a plan series).
                if (!fragment.viewModel.isPro()) {
                    // For a non-pro user, a tap on this series unchecks the box, records the
                    // screen-website-traffic event and calls openPlans, in that order.
                    if (config.type == GarsaNorDataType.YEAR_OVER_YEAR_TRAFFIC) {
                        binder.checkBox.isChecked = false
                        (fragment.analytics as AnalyticsTracker).trackEvent(
                                "screen-website-traffic",
                                "prev-year-chart"
                        )
                        fragment.openPlans()
                    }
                }
            }
        }
    }

    /**
     * Each when branch matches one of these values; two equal values would leave the later branch
     * unreachable.
     */
    companion object {
        const val TARGET_CF_TABLE = 0
        const val TARGET_PROMO_RIBBON = 1
        const val TARGET_ETF_HOLDINGS = 2
        const val TARGET_NEWS_ARTICLE = 3
        const val TARGET_PORTFOLIO_TABLE = 4
        const val TARGET_SCREENER = 5
        const val TARGET_ITEM_CLICK = 6
        const val TARGET_TF_FILTERS = 7
    }
}
