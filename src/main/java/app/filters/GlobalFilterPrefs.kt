/*
 * Keeps four persisted filters, for market, market cap, top-score-since and sector, as
 * MoshiPreference values in the preferences of one SecureFilterPrefs, all under keys prefixed
 * TSS_. The market filter is a single-choice model serialized by
 * GlobalSingleChoiceFilterJsonAdapter. The other three are GlobalFilter models serialized by
 * GlobalFilterJsonAdapter. Each adapter is bound to its filter class in a pair and given the enum
 * values that filter may hold.
 */
package app.filters

import app.filter.json.GlobalFilterJsonAdapter
import app.filter.json.GlobalSingleChoiceFilterJsonAdapter
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.models.MarketCapFilterGlobalEnum
import com.welmebex.android.models.SectorFilterGlobalEnum
import com.welmebex.android.models.TopScoreSinceFilterGlobalEnum
import links.MoshiPreference

class GlobalFilterPrefs(
    sharedPrefs: SecureFilterPrefs
) : SearchHistoryProvider {

    /**
     * Returns the same store that backs all four filters.
     */
    override val history = sharedPrefs

    /**
     * Declared without initializers; the init block assigns each one exactly once.
     */
    val marketFilter: MoshiPreference<GlobalSingleChoiceFilter.MarketFilter>
    val marketCapFilter: MoshiPreference<GlobalFilter.MarketCapFilter>
    val topScoreSinceFilter: MoshiPreference<GlobalFilter.TopScoreSinceFilter>
    val sectorFilter: MoshiPreference<GlobalFilter.SectorFilter>


    init {
        // Market choices come from every CountryFilterEnum entry; the default is built with no
        // arguments.
        marketFilter = MoshiPreference(
            GlobalSingleChoiceFilter.MarketFilter::class.java,
            key = "TSS_MARKET",
            preferences = sharedPrefs.preferences,
            default = GlobalSingleChoiceFilter.MarketFilter(),
            observer = NoOpMarketFilterHandler,
            Pair(
                GlobalSingleChoiceFilter.MarketFilter::class.java,
                GlobalSingleChoiceFilterJsonAdapter(
                    GlobalSingleChoiceFilter.MarketFilter::class.java,
                    enumValues = CountryFilterEnum.entries.toList()
                )
            )
        )
        // This adapter is given MarketCapFilterGlobalEnum.all rather than every entry,
        // so it sees only that subset.
        marketCapFilter = MoshiPreference(
            GlobalFilter.MarketCapFilter::class.java,
            key = "TSS_MARKET_CAP",
            preferences = sharedPrefs.preferences,
            default = GlobalFilter.MarketCapFilter(null),
            observer = NoOpMarketCapFilterHandler,
            Pair(
                GlobalFilter.MarketCapFilter::class.java,
                GlobalFilterJsonAdapter(
                    GlobalFilter.MarketCapFilter::class.java,
                    enumValues = MarketCapFilterGlobalEnum.all
                )
            )
        )
        // Unlike the market-cap and sector defaults, which pass null, this default uses the
        // no-argument constructor; its observer is the TopScoreSinceFilterObserver object.
        topScoreSinceFilter = MoshiPreference(
            GlobalFilter.TopScoreSinceFilter::class.java,
            key = "TSS_TOP_SCORE_SINCE",
            preferences = sharedPrefs.preferences,
            default = GlobalFilter.TopScoreSinceFilter(),
            observer = TopScoreSinceFilterObserver,
            Pair(
                GlobalFilter.TopScoreSinceFilter::class.java,
                GlobalFilterJsonAdapter(
                    GlobalFilter.TopScoreSinceFilter::class.java,
                    enumValues = TopScoreSinceFilterGlobalEnum.entries.toList()
                )
            )
        )
        // Sector takes every SectorFilterGlobalEnum entry.
        sectorFilter = MoshiPreference(
            GlobalFilter.SectorFilter::class.java,
            key = "TSS_SECTOR",
            preferences = sharedPrefs.preferences,
            default = GlobalFilter.SectorFilter(null),
            observer = NoOpSectorFilterHandler,
            Pair(
                GlobalFilter.SectorFilter::class.java,
                GlobalFilterJsonAdapter(
                    GlobalFilter.SectorFilter::class.java,
                    enumValues = SectorFilterGlobalEnum.entries.toList()
                )
            )
        )
    }


}
