/*
 * Pager adapter that fixes the stock detail tabs once, at construction, from the security type,
 * and creates a fragment for each position. The init block records the condensed type in the host
 * fragment's arguments, then builds tabs, which start with OVERVIEW and end with HOLDING_DETAILS,
 * with type-specific tabs between them. createFragment then picks a fragment per tab, and some
 * tabs pick one of several fragments by condensed type.
 */
package app.stockdetails

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.stockanalysis.StockAnalysisTabFragment
import app.etf.EtfForecastsFragment
import etf.holdings.view.EtfHoldingsFragment
import app.etf.overview.EtfOverviewFragment
import app.mainnav.StubFragment
import app.stockdetail.overview.StockOverviewFragment
import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.ui.stockdetails.StockDetailFragemnt
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes
import renvovel.RenvoVelFragment
import dornero.DorneRoFragment

internal class StockTabsPagerAdapter(fragment: StockDetailFragemnt, private val stockType: StockTypeId) : FragmentStateAdapter(fragment) {



    val tabs: ArrayList<FragTypes>

    val secondaryTabs: List<FragTypes>

    init {
        // Stores the condensed type in the host fragment's arguments before any tab fragment is
        // created; nothing is stored if the host has no arguments bundle.
        fragment.arguments?.putSerializable("tickerCondensedType", stockType.condensed)

        tabs = arrayListOf(
            FragTypes.OVERVIEW
        )
        // Example: a stock gives tabs OVERVIEW, ANALYST_FORECASTS, STOCK_ANALYSIS, HOLDING_DETAILS
        // (item count 4) plus six secondary tabs; a crypto gives OVERVIEW, CRYPTO_NEWS,
        // HOLDING_DETAILS; any other type gets only OVERVIEW and HOLDING_DETAILS.
        secondaryTabs = if (stockType.isStock()) {
            tabs += FragTypes.ANALYST_FORECASTS
            tabs += FragTypes.STOCK_ANALYSIS
            listOf( FragTypes.NEWS_SENTIMENT, FragTypes.INVESTOR_SENTIMENT, FragTypes.INSIDER_ACTIVITY, FragTypes.HEDGE_FUND_ACTIVITY,
                FragTypes.BLOGGER_SENTIMENT, FragTypes.TECHNICALS)



        } else if (stockType.isCrypto()) {
            tabs += FragTypes.CRYPTO_NEWS
            emptyList()
        } else if (stockType.isEtf()) {
            tabs += FragTypes.ANALYST_FORECASTS
            tabs += FragTypes.STOCK_ANALYSIS
            tabs += FragTypes.ETF_HOLDINGS
            listOf( FragTypes.HEDGE_FUND_ACTIVITY, FragTypes.INVESTOR_SENTIMENT, FragTypes.TECHNICALS)
        } else  {
            emptyList()
        }
        tabs += FragTypes.HOLDING_DETAILS
    }

    override fun createFragment(position: Int): Fragment {
        // getOrNull turns an out-of-range position into null, which lands in the stub branch
        // instead of throwing.
        return when(tabs.getOrNull(position)) {
            FragTypes.OVERVIEW -> when (stockType.condensed) {
                StockTypeCondensed.CRYPTO -> app.calnelor.CalneLorFragment()
                StockTypeCondensed.ETF -> EtfOverviewFragment()
                else -> StockOverviewFragment()
            }

            FragTypes.HOLDING_DETAILS -> DorneRoFragment()
            FragTypes.ANALYST_FORECASTS -> when (stockType.condensed) {
                StockTypeCondensed.ETF -> EtfForecastsFragment()
                else -> garmeno.GarmeNoFragment()
            }
            FragTypes.STOCK_ANALYSIS -> StockAnalysisTabFragment()
            FragTypes.CRYPTO_NEWS -> RenvoVelFragment()
            FragTypes.ETF_HOLDINGS -> EtfHoldingsFragment()
            else -> StubFragment().apply {
                val args = Bundle()
                args.putString("STUB_TEXT", "null")
                arguments = args
            }
        }
    }

    override fun getItemCount() = tabs.size
}
