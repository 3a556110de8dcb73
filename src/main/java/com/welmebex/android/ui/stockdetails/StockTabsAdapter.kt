/*
 * Supplies the fragments for the stock-detail pager and picks the tab list from the asset type.
 * The init blocks run in order. First, the condensed type is written into the host fragment's
 * arguments. Then tabs is built as OVERVIEW, the type-specific tabs, and HOLDING_DETAILS last,
 * while extraTabs gathers sentiment tabs that are not added to tabs. createFragment maps a
 * position through tabs to a fragment, choosing by condensed type where one tab has several
 * versions. getItemCount returns the tab count.
 */
package com.welmebex.android.ui.stockdetails

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmebex.android.R
import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.entities.StockTypeId
import app.calnelor.CalneLorFragment
import app.etf.EtfForecastsFragment
import app.etf.overview.EtfOverviewFragment
import app.mainnav.StubFragment
import app.stockanalysis.StockAnalysisTabFragment
import app.stockdetail.overview.StockOverviewFragment
import garmeno.GarmeNoFragment
import dornero.DorneRoFragment
import renvovel.RenvoVelFragment
import etf.holdings.view.EtfHoldingsFragment

@StabilityInferred(parameters = 0)
class StockTabsAdapter(fragment: StockDetailFragemnt, val stockType: StockTypeId) : FragmentStateAdapter(fragment) {

    init {
        // If the host fragment has no arguments bundle, the safe call skips this and nothing is
        // stored.
        fragment.arguments?.putSerializable("tickerCondensedType", stockType.condensed)
    }

    /**
     * Each entry pairs a title string resource with an isBottomDialog flag.
     */
    enum class FragTypes(
        val tabTitleRes: Int,
        val isBottomDialog: Boolean
    ) {
        OVERVIEW(R.string.statsNChartsTab, false),
        ANALYST_FORECASTS(R.string.garmeNoTab, false),
        STOCK_ANALYSIS(R.string.stockAnalysisTab, false),
        NEWS_SENTIMENT(R.string.news_analysis_tab_title, true),
        INVESTOR_SENTIMENT(R.string.investors_analysis_tab_title, true),
        HOLDING_DETAILS(R.string.dorneRoTab, false),
        INSIDER_ACTIVITY(R.string.insiders_analysis_tab_title, true),
        HEDGE_FUND_ACTIVITY(R.string.hedge_fund_analysis_tab_title, true),
        BLOGGER_SENTIMENT(R.string.bloggers_analysis_tab_title, true),
        FINANCIALS(R.string.financials_title, false),
        CRYPTO_NEWS(R.string.news_title, false),
        ETF_HOLDINGS(R.string.etf_holdings, false),
        TECHNICALS(R.string.techincal_title, true),
        PRE_SAVED(R.string.n_a, false)
    }

    private val extraTabs: List<FragTypes>

    /**
     * Seeding the list with OVERVIEW keeps it at position 0 for every type.
     */
    private val tabs = arrayListOf<FragTypes>(FragTypes.OVERVIEW)

    /**
     * The branches are tested in order, so the first matching type check wins. Stocks add
     * ANALYST_FORECASTS and STOCK_ANALYSIS; crypto adds CRYPTO_NEWS; ETFs add those two plus
     * ETF_HOLDINGS; other types add nothing. extraTabs must be assigned in every branch because it
     * is a val with no initializer.
     */
    init {
        when {
            stockType.isStock() -> {
                tabs.add(FragTypes.ANALYST_FORECASTS)
                tabs.add(FragTypes.STOCK_ANALYSIS)
                extraTabs = listOf(
                    FragTypes.NEWS_SENTIMENT,
                    FragTypes.INVESTOR_SENTIMENT,
                    FragTypes.INSIDER_ACTIVITY,
                    FragTypes.HEDGE_FUND_ACTIVITY,
                    FragTypes.BLOGGER_SENTIMENT,
                    FragTypes.TECHNICALS
                )
            }
            stockType.isCrypto() -> {
                tabs.add(FragTypes.CRYPTO_NEWS)
                extraTabs = emptyList()
            }
            stockType.isEtf() -> {
                tabs.add(FragTypes.ANALYST_FORECASTS)
                tabs.add(FragTypes.STOCK_ANALYSIS)
                tabs.add(FragTypes.ETF_HOLDINGS)

                extraTabs = listOf(
                    FragTypes.HEDGE_FUND_ACTIVITY,
                    FragTypes.INVESTOR_SENTIMENT,
                    FragTypes.TECHNICALS
                )
            }
            else -> {
                extraTabs = emptyList()
            }
        }
        // Appended after the branch, HOLDING_DETAILS is always the last tab. For example, an ETF
        // ends with five tabs, crypto with three and any other type with two.
        tabs.add(FragTypes.HOLDING_DETAILS)
    }

    override fun createFragment(position: Int): Fragment {
        // A position outside tabs, or a tab with no case here, falls through to a stub
        // fragment with a STUB_TEXT argument.
        return when(tabs.getOrNull(position)) {
            // One tab maps to three fragments: CRYPTO gets CalneLorFragment, ETF gets
            // EtfOverviewFragment, and every other condensed type gets StockOverviewFragment.
            FragTypes.OVERVIEW -> {
                when (stockType.condensed) {
                    StockTypeCondensed.CRYPTO -> CalneLorFragment()
                    StockTypeCondensed.ETF -> EtfOverviewFragment()
                    else -> StockOverviewFragment()
                }
            }
            // ETFs get EtfForecastsFragment here; stocks and any other type reaching this tab get
            // GarmeNoFragment.
            FragTypes.ANALYST_FORECASTS -> {
                when (stockType.condensed) {
                    StockTypeCondensed.ETF -> EtfForecastsFragment()
                    else -> GarmeNoFragment()
                }
            }
            FragTypes.STOCK_ANALYSIS -> StockAnalysisTabFragment()
            FragTypes.HOLDING_DETAILS -> DorneRoFragment()
            FragTypes.CRYPTO_NEWS -> RenvoVelFragment()
            FragTypes.ETF_HOLDINGS -> EtfHoldingsFragment()
            else -> {
                StubFragment().apply {
                    arguments = Bundle().apply {
                        putString("STUB_TEXT", "null")
                    }
                }
            }
        }
    }

    /**
     * The pager asks only for positions below this size, for example 0 to 4 for an ETF.
     */
    override fun getItemCount() = tabs.size
}
