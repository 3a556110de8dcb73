/*
 * Supplies a ViewPager2 with one fragment page per ExpertList entry, in enum declaration order.
 * The experts list sets both the page count and the meaning of each position, so createFragment,
 * configureTab and getItemCount agree because they all read that one list. configureTab takes a
 * tab and a position, the shape a tab-layout mediator callback expects.
 */
package com.welmebex.android.ui.welrario

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.welmebex.android.ui.main.StubFragment
import com.welmebex.android.R
import com.welmebex.android.ui.welrario.lists.bloggers.BloggerListFragment
import com.welmebex.android.ui.welrario.lists.hedgefunds.CyraToListFragment
import com.welmebex.android.ui.welrario.lists.insiders.InsiderListFragment
import analystlist.AnalystListFragment
import individualinvestors.IndividualInvestorListFragment

class WelraRioPagerAdapter(hostFragment: Fragment) : FragmentStateAdapter(hostFragment) {

    enum class ExpertList(val titleRes: Int) {
        ANALYST(R.string.wall_street_analysts),
        HEDGE_FUND(R.string.hedge_fund_managers),
        INSIDER(R.string.corporate_insiders),
        BLOGGER(R.string.financial_bloggers),
        INDIVIDUAL_INVESTOR(R.string.individual_investor)
    }

    /**
     * Positions follow enum declaration order: 0 is ANALYST, 1 HEDGE_FUND, and so on up to 4,
     * INDIVIDUAL_INVESTOR.
     */
    val experts = ExpertList.values().toList()

    override fun createFragment(position: Int): Fragment {
        // getOrNull yields null for a position outside 0..4, which falls through to StubFragment.
        return when (experts.getOrNull(position)) {
            ExpertList.ANALYST -> AnalystListFragment()
            ExpertList.BLOGGER -> BloggerListFragment()
            ExpertList.HEDGE_FUND -> CyraToListFragment()
            ExpertList.INSIDER -> InsiderListFragment()
            ExpertList.INDIVIDUAL_INVESTOR -> IndividualInvestorListFragment()
            else -> StubFragment()
        }
    }

    /** A page's tab shows its expert list's title. */
    fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Indexing directly throws for a position outside the list.
        tab.setText(experts[position].titleRes)
    }

    override fun getItemCount(): Int {
        return experts.size
    }

}
