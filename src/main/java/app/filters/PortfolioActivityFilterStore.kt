/*
 * Exposes one single-choice portfolio activity filter through a FilterDelegate. The delegate
 * offers every PortfolioActivity entry and starts from a default PortfolioActivityFilter. The
 * prefs object is kept only as the SearchHistoryProvider history.
 */
package app.filters

import app.binding2.FilterDelegate
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.models.PortfolioActivity

class PortfolioActivityFilterStore(
    sharedPrefs: SecureFilterPrefs
) : SearchHistoryProvider {
    override val history: SharedPrefsProvider = sharedPrefs

    val portfolioActivity by FilterDelegate(
        GlobalSingleChoiceFilter.PortfolioActivityFilter::class.java,
        GlobalSingleChoiceFilter.PortfolioActivityFilter(),
        PortfolioActivity.entries.toList()
    )

}
