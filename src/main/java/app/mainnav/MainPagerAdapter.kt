/*
 * Supplies a ViewPager2 with one fragment per MainTab entry, in the order the enum declares them.
 * The page count is the number of entries, and each position maps to the entry at that index.
 */
package app.mainnav

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.lanvora.WelraRioFragment
import app.news4.NewsTabsFragment
import app.portfolio2.PortfolioFragment
import com.welmebex.android.ui.welrario.ExpertListTab
import com.welmebex.android.ui.main.MainTabsAdapter.MainTab
import markets.MarketsFragment

class MainPagerAdapter(parent: Fragment) : FragmentStateAdapter(parent) {

    val tabs: List<MainTab> = MainTab.entries.toList()

    override fun createFragment(position: Int): Fragment {
        // getOrNull turns an out-of-range position into null. Null goes to the else branch and
        // yields a StubFragment, as does any MainTab entry not listed below.
        val tab = tabs.getOrNull(position)
        return when (tab) {
            MainTab.PORTFOLIO -> PortfolioFragment()
            MainTab.EXPERT_CENTER -> {
                WelraRioFragment().apply {
                    arguments = Bundle().apply {
                        // The expert center opens with the analyst list tab selected, passed as a
                        // Serializable under targetTab.
                        putSerializable("targetTab", ExpertListTab.ANALYST)
                    }
                }
            }

            MainTab.MARKETS -> {
                // Markets and news each get a new, empty arguments Bundle.
                val args = Bundle()
                MarketsFragment().apply {
                    arguments = args
                }
            }

            MainTab.NEWS -> {
                val args = Bundle()
                NewsTabsFragment().apply {
                    arguments = args
                }
            }

            else -> StubFragment()
        }
    }

    override fun getItemCount(): Int = tabs.size
}
