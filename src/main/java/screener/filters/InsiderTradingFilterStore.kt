/*
 * Keeps the insider-trading screen's filter choices as eight holders on one preferences object,
 * each under its own key. Country, benchmark and period are EnumPrefHolders with fixed defaults
 * (US, NONE and ONE_YEAR). Role, transaction, rank, amount and sector are PrefValueStates that are
 * given no default. Unlike the ETF store, no holder is persisted at construction.
 */
package screener.filters

import app.filters.SearchHistoryProvider
import app.filters.SecureFilterPrefs
import app.prefs.EnumPrefHolder
import app.prefs.PrefValueState
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.models.BenchmarkFilterEnum
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.InsiderRoleFilterEnum
import com.welmebex.android.models.InsiderTransactionFilterEnum
import com.welmebex.android.models.PerformancePeriodFilterEnum
import com.welmebex.android.models.RankFilterEnum
import com.welmebex.android.models.SectorFilterGlobalEnum
import com.welmebex.android.models.TransactionAmountFilterEnum

class InsiderTradingFilterStore(
    sharedPrefs: SecureFilterPrefs,
) : SearchHistoryProvider {

    override val history: SharedPrefsProvider = sharedPrefs

    /**
     * This key follows a different pattern from the other keys in this store. It still differs
     * from the ETF and markets country keys, so even on a shared preferences object the three
     * country choices do not overwrite each other.
     */
    val countryCache = EnumPrefHolder(CountryFilterEnum::class.java, CountryFilterEnum.US,
        Pair("ValteZoTradingFilterCache_countryCache", sharedPrefs.preferences))
    val roleCache = PrefValueState(InsiderRoleFilterEnum::class.java,
        Pair("DAILY_INSIDER_TRADING_ACTIVITY_ROLE", sharedPrefs.preferences))
    val transactionCache = PrefValueState(InsiderTransactionFilterEnum::class.java,
        Pair("DAILY_INSIDER_TRADING_TRANSACTION", sharedPrefs.preferences))
    val rankCache = PrefValueState(RankFilterEnum::class.java,
        Pair("DAILY_INSIDER_TRADING_RANKING", sharedPrefs.preferences))
    val benchmarkCache = EnumPrefHolder(BenchmarkFilterEnum::class.java, BenchmarkFilterEnum.NONE,
        Pair("DAILY_INSIDER_TRADING_BENCHMARK", sharedPrefs.preferences))
    val amountCache = PrefValueState(TransactionAmountFilterEnum::class.java,
        Pair("DAILY_INSIDER_TRADING_AMOUNT", sharedPrefs.preferences))
    /**
     * This sector holder uses SectorFilterGlobalEnum with no default, whereas the research firms
     * store uses SectorFilterGlobalSingleChoiceEnum defaulting to ALL.
     */
    val sectorCache = PrefValueState(SectorFilterGlobalEnum::class.java,
        Pair("DAILY_INSIDER_TRADING_SECTOR", sharedPrefs.preferences))
    val periodCache = EnumPrefHolder(PerformancePeriodFilterEnum::class.java,
        PerformancePeriodFilterEnum.ONE_YEAR,
        Pair("DAILY_INSIDER_TRADING_PERIOD", sharedPrefs.preferences))
}
