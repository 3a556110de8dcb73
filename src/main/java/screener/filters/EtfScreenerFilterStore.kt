/*
 * Keeps the ETF screener's eight filter choices, each under its own key in the one preferences
 * object passed in, and exposes that object as the search history provider. Only the country
 * filter gets an explicit default (US), and it is also the only holder whose persist is called at
 * construction.
 */
package screener.filters

import app.filters.SearchHistoryProvider
import app.filters.SecureFilterPrefs
import app.prefs.EnumPrefHolder
import app.prefs.PrefValueState
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.models.AssetClassFilterEnum
import com.welmebex.android.models.AumFilterEnum
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.DividendYieldFilterEnum
import com.welmebex.android.models.EtfSectorEnum
import com.welmebex.android.models.ExpenseRatioFilterEnum
import com.welmebex.android.models.PriceTargetFilterEnum
import com.welmebex.android.models.SmartScoreFilterEnum

class EtfScreenerFilterStore(
    sharedPrefs: SecureFilterPrefs,
) : SearchHistoryProvider {

    override val history: SharedPrefsProvider = sharedPrefs

    /**
     * Unlike the PrefValueState holders below, this one is given a fallback value. The key strings
     * must stay distinct, since every holder here shares the same preferences object.
     */
    val countryCache = EnumPrefHolder(CountryFilterEnum::class.java, CountryFilterEnum.US,
        Pair("ETF_SCREENER_COUNTRY_FILTER", sharedPrefs.preferences))
    val smartScoreCache = PrefValueState(SmartScoreFilterEnum::class.java,
        Pair("ETF_SCREENER_SMART_SCORE_FILTER", sharedPrefs.preferences))
    val aumCache = PrefValueState(AumFilterEnum::class.java,
        Pair("ETF_SCREENER_AUM_FILTER", sharedPrefs.preferences))
    val sectorCache = PrefValueState(EtfSectorEnum::class.java,
        Pair("ETF_SCREENER_SECTOR_FILTER", sharedPrefs.preferences))
    val dividendCache = PrefValueState(DividendYieldFilterEnum::class.java,
        Pair("ETF_SCREENER_DIVIDEND_FILTER", sharedPrefs.preferences))
    val upsideCache = PrefValueState(PriceTargetFilterEnum::class.java,
        Pair("ETF_SCREENER_UPSIDE_FILTER", sharedPrefs.preferences))
    val ratioCache = PrefValueState(ExpenseRatioFilterEnum::class.java,
        Pair("ETF_SCREENER_RATIO_FILTER", sharedPrefs.preferences))
    val assetClassCache = PrefValueState(AssetClassFilterEnum::class.java,
        Pair("ETF_SCREENER_ASSET_CLASS_FILTER", sharedPrefs.preferences))

    /**
     * Runs once per store instance, after all the property initializers above, so every holder
     * already exists when persist is called.
     */
    init {
        countryCache.persist()
    }
}
