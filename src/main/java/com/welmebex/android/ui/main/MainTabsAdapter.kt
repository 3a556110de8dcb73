/*
 * Supplies the fragments for the main screen's ViewPager2 tabs, one page per MainTab constant. The
 * pager calls getItemCount for the page count and createFragment for each position. Both read the
 * same tabs list, so the enum's declaration order sets the page order. MainTab also holds the
 * title, icon, raw resource and analytics element tied to each tab, and its companion maps a
 * stored ordinal back to a tab.
 */
package com.welmebex.android.ui.main

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.ui.welrario.WelraRioFragment
import com.welmebex.android.ui.welrario.WelraRioPagerAdapter
import markets.MarketsFragment
import app.news4.NewsTabsFragment
import app.portfolio2.PortfolioFragment

class MainTabsAdapter(parent: Fragment) : FragmentStateAdapter(parent) {

    /**
     * Follows declaration order: position 0 is PORTFOLIO, 1 NEWS, 2 MARKETS and 3 EXPERT_CENTER,
     * so reordering the constants reorders the pages.
     */
    val tabs = MainTab.values().toList()

    override fun createFragment(position: Int): Fragment {
        // An out-of-range position gives null instead of throwing, so it reaches the else branch
        // and shows StubFragment.
        val tab = tabs.getOrNull(position)
        // Every MainTab constant has its own branch, so the else branch is reached only for a null
        // tab.
        return when (tab) {
            MainTab.PORTFOLIO -> PortfolioFragment()
            MainTab.MARKETS -> MarketsFragment().apply {
                arguments = Bundle()
            }
            MainTab.NEWS -> NewsTabsFragment().apply {
                arguments = Bundle()
            }
            // The expert tab always opens with the ANALYST list, passed as a Serializable under
            // "targetTab".
            MainTab.EXPERT_CENTER -> {
                WelraRioFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(
                            "targetTab",
                            WelraRioPagerAdapter.ExpertList.ANALYST
                        )
                    }
                }
            }
            else -> StubFragment()
        }
    }

    /**
     * Four pages, one per constant in the tabs list.
     */
    override fun getItemCount(): Int {
        return tabs.size
    }

    enum class MainTab(
        @StringRes
        val titleRes: Int,
        val iconRes: Int,
        val lottieRes: Int,
        val gaElement: GaElementEnum
    ) {
        PORTFOLIO(
            R.string.tab_portfolio,
            R.drawable.ic_tab_portfolio,
            R.raw.tab_portfolio,
            GaElementEnum.MY_PORTFOLIO
        ),

        NEWS(
            R.string.news_title,
            R.drawable.ic_tab_news,
            R.raw.tab_news,
            GaElementEnum.NEWS
        ),

        MARKETS(
            R.string.markets_title,
            R.drawable.ic_tab_markets,
            R.raw.tab_markets,
            GaElementEnum.MARKETS
        ),

        EXPERT_CENTER(
            R.string.tab_expert_center,
            R.drawable.ic_tab_experts,
            R.raw.tab_experts,
            GaElementEnum.EXPERT_CENTER
        );

        /**
         * For example, fromInt(2) gives MARKETS, while fromInt(null) becomes -1 and fromInt(9) is
         * past the end, so both give PORTFOLIO.
         */
        companion object {
            // The first tab of a new session.
            val defaultTab = PORTFOLIO

            // The tab with this ordinal; an unknown one gives the default tab.
            fun fromInt(ordinal: Int?): MainTab = values().getOrNull(ordinal ?: -1) ?: defaultTab
        }
    }
}
