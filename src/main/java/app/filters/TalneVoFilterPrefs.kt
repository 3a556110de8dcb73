/*
 * Keeps four persisted top-stocks filters, for stock rating, market cap, sector and country, in
 * the preferences of one SecureFilterPrefs. Rating and country pass explicit option lists. Market
 * cap and sector rely on PrefValueState defaults for everything but the key.
 */
package app.filters

import app.prefs.PrefValueState
import app.prefs.EnumPrefHolder
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.MarketCapFilterGlobalEnum
import com.welmebex.android.models.SectorFilterGlobalEnum
import com.welmebex.android.models.StockRatingFilterEnum

class TalneVoFilterPrefs(
    sharedPrefs: SecureFilterPrefs
) : SearchHistoryProvider {

    override val history = sharedPrefs

    val stockRatingFilter: PrefValueState<StockRatingFilterEnum>
    val marketCapFilter: PrefValueState<MarketCapFilterGlobalEnum>
    val sectorFilter: PrefValueState<SectorFilterGlobalEnum>
    val countryFilter: EnumPrefHolder<CountryFilterEnum>

    init {
        // The two ratings serve as both the default selection and the full option list; each
        // toList call makes its own list.
        val default = arrayOf(
            StockRatingFilterEnum.STRONG_SELL,
            StockRatingFilterEnum.STRONG_BUY
        )
        stockRatingFilter = PrefValueState(
            StockRatingFilterEnum::class.java,
            Pair("TOP_STOCKS_STOCK_RATING_FILTER", sharedPrefs.preferences),
            default = default.toList(),
            enumList = default.toList(),
        )
        marketCapFilter = PrefValueState(
            MarketCapFilterGlobalEnum::class.java,
            Pair("TOP_STOCKS_MARKET_CAP_FILTER", sharedPrefs.preferences)
        )
        sectorFilter = PrefValueState(
            SectorFilterGlobalEnum::class.java,
            Pair("TOP_STOCKS_SECTOR_FILTER", sharedPrefs.preferences)
        )
        // Country choices are limited to seven countries, with the US default among them; the key
        // countryFilter has no TOP_STOCKS_ prefix.
        countryFilter = EnumPrefHolder(
            CountryFilterEnum::class.java,
            CountryFilterEnum.US,
            Pair("countryFilter", sharedPrefs.preferences),
            enumList = listOf(
                CountryFilterEnum.US,
                CountryFilterEnum.CANADA,
                CountryFilterEnum.UK,
                CountryFilterEnum.AUSTRALIA,
                CountryFilterEnum.GERMANY,
                CountryFilterEnum.FRANCE,
                CountryFilterEnum.ITALY
            )
        )

    }
}
