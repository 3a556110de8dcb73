/*
 * Groups five persisted filters for the daily analysts screen, all stored in the preferences of
 * one SecureFilterPrefs. The region uses an EnumPrefHolder with an explicit US default. The other
 * four use PrefValueState with only an enum class and a key-preferences pair, so all their other
 * settings come from PrefValueState's defaults.
 */
package app.filters

import app.prefs.EnumPrefHolder
import app.prefs.PrefValueState
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.ExpertActionFilterEnum
import com.welmebex.android.models.MarketCapFilterGlobalEnum
import com.welmebex.android.models.RankFilterEnum
import com.welmebex.android.models.SectorFilterGlobalEnum

class DailyAnalystsFilterPrefs(
    sharedPrefs: SecureFilterPrefs
) : SearchHistoryProvider {

    override val history = sharedPrefs

    val regionFilter: EnumPrefHolder<CountryFilterEnum>
    val rankingFilter: PrefValueState<RankFilterEnum>
    val expertActionFilter: PrefValueState<ExpertActionFilterEnum>
    val marketCapFilter: PrefValueState<MarketCapFilterGlobalEnum>
    val sectorFilter: PrefValueState<SectorFilterGlobalEnum>

    init {
        // The region key follows a different naming pattern from the DAILY_ANALYSTS_ keys below;
        // renaming any key string means values saved under the old key are no longer read.
        regionFilter = EnumPrefHolder(
            enumClass = CountryFilterEnum::class.java,
            defaultEnum = CountryFilterEnum.US,
            preferenceData = "DailyAnalystsFilterCache_regionMarketCache" to sharedPrefs.preferences,
        )
        rankingFilter = PrefValueState(
            RankFilterEnum::class.java,
            Pair("DAILY_ANALYSTS_RANKING_FILTER", sharedPrefs.preferences)
        )
        expertActionFilter = PrefValueState(
            ExpertActionFilterEnum::class.java,
            Pair("DAILY_ANALYSTS_EXPERT_ACTION_FILTER", sharedPrefs.preferences)
        )
        marketCapFilter = PrefValueState(
            MarketCapFilterGlobalEnum::class.java,
            Pair("DAILY_ANALYSTS_MARKET_CAP_FILTER", sharedPrefs.preferences)
        )
        sectorFilter = PrefValueState(
            SectorFilterGlobalEnum::class.java,
            Pair("DAILY_ANALYSTS_SECTOR_FILTER", sharedPrefs.preferences)
        )
    }

}
