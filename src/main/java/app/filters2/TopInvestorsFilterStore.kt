/*
 * Persists a single success rate filter for the top investors list and reuses shared preferences
 * as search history.
 */
package app.filters2

import app.filters.SearchHistoryProvider
import app.prefs.EnumPrefHolder
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.models.InvestorSuccessRateEnum
import javax.inject.Inject

class TopInvestorsFilterStore @Inject constructor(
    private val sharedPrefs: SharedPrefsProvider
) : SearchHistoryProvider {

    override val history = sharedPrefs

    /**
     * Defaults to ALL_RATES under its own key.
     */
    val successRateFilter = EnumPrefHolder(
        InvestorSuccessRateEnum::class.java,
        InvestorSuccessRateEnum.ALL_RATES,
        Pair("TopInvestorsFilterCache_successRateCache", sharedPrefs.preferences)
    )
}
