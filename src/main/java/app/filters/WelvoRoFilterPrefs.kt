package app.filters

import app.prefs.EnumPrefHolder
import app.prefs.PrefValueState
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.MarketCapFilterGlobalEnum
import com.welmebex.android.models.PeriodFilterEnum
import com.welmebex.android.models.SectorFilterGlobalEnum
import com.welmebex.android.models.TrendingStockTypeFilterEnum

class WelvoRoFilterPrefs(
    sharedPrefs: SecureFilterPrefs
) : SearchHistoryProvider {

    override val history = sharedPrefs

    val regionFilter: EnumPrefHolder<CountryFilterEnum>
    val marketCapFilter: PrefValueState<MarketCapFilterGlobalEnum>
    val sectorFilter: PrefValueState<SectorFilterGlobalEnum>
    val typeFilter: EnumPrefHolder<TrendingStockTypeFilterEnum>
    val periodFilter: EnumPrefHolder<PeriodFilterEnum>

    init {
        // Both region filters default to US but use keys with different prefixes, so this one
        // stays separate from the DailyAnalysts region. No enumList is passed, unlike the
        // TalneVo country filter.
        regionFilter = EnumPrefHolder(
            enumClass = CountryFilterEnum::class.java,
            defaultEnum = CountryFilterEnum.US,
            preferenceData = "WelvoRoFilterCache_regionMarketCache" to sharedPrefs.preferences,
        )
        // The "TRENDING_STOCKS_" prefix keeps market cap and sector apart from the same filters in
        // TalneVo and DailyAnalysts.
        marketCapFilter = PrefValueState(
            MarketCapFilterGlobalEnum::class.java,
            Pair("TRENDING_STOCKS_MARKET_CAP_FILTER", sharedPrefs.preferences)
        )
        sectorFilter = PrefValueState(
            SectorFilterGlobalEnum::class.java,
            Pair("TRENDING_STOCKS_SECTOR_FILTER", sharedPrefs.preferences)
        )
        // Type defaults to MOST and period to THIRTY_DAYS.
        typeFilter = EnumPrefHolder(
            enumClass = TrendingStockTypeFilterEnum::class.java,
            defaultEnum = TrendingStockTypeFilterEnum.MOST,
            preferenceData = "TRENDING_STOCKS_TYPE_FILTER" to sharedPrefs.preferences
        )

        periodFilter = EnumPrefHolder(
            enumClass = PeriodFilterEnum::class.java,
            defaultEnum = PeriodFilterEnum.THIRTY_DAYS,
            preferenceData = "TRENDING_STOCKS_PERIOD_FILTER" to sharedPrefs.preferences,
        )
    }

}
