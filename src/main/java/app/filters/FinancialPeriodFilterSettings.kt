/*
 * Persists the single-choice financial period filter in the encrypted filter preferences under
 * FINANCIAL_PERIOD_FILTER. When nothing is stored, it falls back to a default
 * FinancialPeriodFilter.
 */
package app.filters

import app.filter.json.GlobalSingleChoiceFilterJsonAdapter
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.entities.FinancialPeriod
import com.welmebex.android.models.GlobalSingleChoiceFilter
import links.MoshiPreference

class FinancialPeriodFilterSettings(
    private val sharedPrefs: SecureFilterPrefs
) : SearchHistoryProvider {
    override val history: SharedPrefsProvider = sharedPrefs

    /**
     * The JSON adapter is given FinancialPeriod.entries, all enum values in declaration order.
     * Search history shares the same preferences provider.
     */
    val financialPeriodFilter: MoshiPreference<GlobalSingleChoiceFilter.FinancialPeriodFilter>
    = MoshiPreference(
        GlobalSingleChoiceFilter.FinancialPeriodFilter::class.java,
        "FINANCIAL_PERIOD_FILTER",
        sharedPrefs.preferences,
        GlobalSingleChoiceFilter.FinancialPeriodFilter(),
        FinancialPeriodFilterNoOp,
        GlobalSingleChoiceFilter.FinancialPeriodFilter::class.java to GlobalSingleChoiceFilterJsonAdapter(
            GlobalSingleChoiceFilter.FinancialPeriodFilter::class.java,
            FinancialPeriod.entries.toList()
        ),
    )
}
