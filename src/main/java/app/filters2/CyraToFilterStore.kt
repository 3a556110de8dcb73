/*
 * Exposes shared preferences as search history and keeps one persisted portfolio value filter.
 */
package app.filters2

import app.filters.SearchHistoryProvider
import app.prefs.PrefValueState
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.models.CyraToPortfolioValueEnum
import javax.inject.Inject

class CyraToFilterStore @Inject constructor(
    private val sharedPrefs: SharedPrefsProvider
) : SearchHistoryProvider{
    override val history = sharedPrefs

    /**
     * Kept under the TOP_HEDGE_FUND_PORTFOLIO_FILTER key; unlike the other stores, this one uses
     * PrefValueState and passes no default.
     */
    val portfolioValueFilter = PrefValueState(
        CyraToPortfolioValueEnum::class.java,
        Pair("TOP_HEDGE_FUND_PORTFOLIO_FILTER", sharedPrefs.preferences)
    )
}
