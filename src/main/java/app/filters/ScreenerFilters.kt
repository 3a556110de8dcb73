/*
 * Holds the screener's saved filter choices as properties over one preferences store, and also
 * exposes that store as search history. Each property is a MoshiPreference built from a value
 * class, a string key, the store's preferences, a default value, a validator object and a
 * class-to-adapter pair whose adapter is given the enum values that filter may hold. Two pairs of
 * properties share a value class (stock rating, and hedge and insider signal) and differ only in
 * key and validator, so the key alone tells them apart. All properties are built when the
 * constructor runs.
 */
package app.filters

import app.filter.json.GlobalFilterJsonAdapter
import app.filter.json.GlobalSingleChoiceFilterJsonAdapter
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.models.BloggerSentimentFilterEnum
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.DividendYieldFilterEnum
import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum
import com.welmebex.android.models.MarketCapFilterGlobalEnum
import com.welmebex.android.models.NewsSentimentFilterEnum
import com.welmebex.android.models.SectorFilterGlobalEnum
import com.welmebex.android.models.SmartScoreFilterEnum
import com.welmebex.android.models.StockRatingFilterEnum
import links.MoshiPreference

/**
 * The constructor argument has to be a SharedPrefsProvider, since it is assigned to history, and
 * the filters read its preferences field.
 */
class ScreenerFilters(sharedPrefs: SecureFilterPrefs)
    : SearchHistoryProvider {

    /**
     * History is the constructor's store itself, not a separate one, so search history and filters
     * live behind the same object.
     */
    override val history: SharedPrefsProvider = sharedPrefs

    /**
     * This is the only single-choice filter here. Its default is MarketFilter() with no arguments,
     * and it uses the single-choice adapter, given every CountryFilterEnum entry.
     */
    val screenerCountryFilter = MoshiPreference(
        GlobalSingleChoiceFilter.MarketFilter::class.java,
        "SCREENER_COUNTRY_FILTER",
        sharedPrefs.preferences,
        GlobalSingleChoiceFilter.MarketFilter(),
        MarketFilterValidator,
        GlobalSingleChoiceFilter.MarketFilter::class.java to GlobalSingleChoiceFilterJsonAdapter(
            GlobalSingleChoiceFilter.MarketFilter::class.java, enumValues = CountryFilterEnum.entries.toList()
        )
    )
    /**
     * Multi-value filters like this one default to an empty list of values, and the adapter is
     * given every SmartScoreFilterEnum entry.
     */
    val smartScoreFilter = MoshiPreference(
        GlobalFilter.SmartScoreFilter::class.java,
        "SCREENER_SMART_SCORE_FILTER",
        sharedPrefs.preferences,
        GlobalFilter.SmartScoreFilter(emptyList()),
        SmartScoreFilterValidator,
        GlobalFilter.SmartScoreFilter::class.java to GlobalFilterJsonAdapter(
            GlobalFilter.SmartScoreFilter::class.java, enumValues = SmartScoreFilterEnum.entries.toList()
        )
    )

    /**
     * The only filter whose default is non-empty: with nothing stored, MEGA is selected. Its
     * adapter takes MarketCapFilterGlobalEnum.all instead of entries, so only those
     * values are handled.
     */
    val marketCapFilter = MoshiPreference(
        GlobalFilter.MarketCapFilter::class.java,
        "SCREENER_MARKET_CAP_FILTER",
        sharedPrefs.preferences,
        GlobalFilter.MarketCapFilter(
            listOf(MarketCapFilterGlobalEnum.MEGA)
        ),
        MarketCapFilterValidator,
        GlobalFilter.MarketCapFilter::class.java to GlobalFilterJsonAdapter(
            GlobalFilter.MarketCapFilter::class.java, enumValues = MarketCapFilterGlobalEnum.all
        )
    )
    /**
     * The key strings tie each property to its stored data. Renaming one leaves any value saved
     * under the old key unread, so each key must stay fixed and distinct.
     */
    val sectorFilter = MoshiPreference(
        GlobalFilter.SectorFilter::class.java,
        "SCREENER_SECTOR_FILTER",
        sharedPrefs.preferences,
        GlobalFilter.SectorFilter(emptyList()),
        SectorFilterValidator,
        GlobalFilter.SectorFilter::class.java to GlobalFilterJsonAdapter(
            GlobalFilter.SectorFilter::class.java, enumValues = SectorFilterGlobalEnum.entries.toList()
        )
    )

    /**
     * The stored key ends in DIVIDEND rather than DIVIDEND_YIELD, so it does not match the
     * property name.
     */
    val dividendYieldFilter = MoshiPreference(
        GlobalFilter.DividendYieldFilter::class.java,
        "SCREENER_DIVIDEND_FILTER",
        sharedPrefs.preferences,
        GlobalFilter.DividendYieldFilter(emptyList()),
        DividendYieldFilterValidator,
        GlobalFilter.DividendYieldFilter::class.java to GlobalFilterJsonAdapter(
            GlobalFilter.DividendYieldFilter::class.java, enumValues = DividendYieldFilterEnum.entries.toList()
        )
    )

    /**
     * Shares its value class and adapter setup with bestStockRatingFilter. Only the key and the
     * checker differ, with StockRatingFilterNoOp here instead of StockRatingFilterValidator.
     */
    val allStockRatingFilter = MoshiPreference(
        GlobalFilter.StockRatingFilter::class.java,
        "SCREENER_ALL_STOCK_RATING_FILTER",
        sharedPrefs.preferences,
        GlobalFilter.StockRatingFilter(emptyList()),
        StockRatingFilterNoOp,
        GlobalFilter.StockRatingFilter::class.java to GlobalFilterJsonAdapter(
            GlobalFilter.StockRatingFilter::class.java, enumValues = StockRatingFilterEnum.entries.toList()
        )
    )

    /**
     * If this key were made equal to allStockRatingFilter's, both properties would read and write
     * the same entry.
     */
    val bestStockRatingFilter = MoshiPreference(
        GlobalFilter.StockRatingFilter::class.java,
        "SCREENER_BEST_STOCK_RATING_FILTER",
        sharedPrefs.preferences,
        GlobalFilter.StockRatingFilter(emptyList()),
        StockRatingFilterValidator,
        GlobalFilter.StockRatingFilter::class.java to GlobalFilterJsonAdapter(
            GlobalFilter.StockRatingFilter::class.java, enumValues = StockRatingFilterEnum.entries.toList()
        )
    )

    /**
     * Stored under the BLOGGER_CONSENSUS key but typed as BloggerSentimentFilter, with
     * BloggerSentimentFilterEnum values.
     */
    val bloggerConsensusFilter = MoshiPreference(
        GlobalFilter.BloggerSentimentFilter::class.java,
        "SCREENER_BLOGGER_CONSENSUS_FILTER",
        sharedPrefs.preferences,
        GlobalFilter.BloggerSentimentFilter(emptyList()),
        BloggerSentimentFilterValidator,
        GlobalFilter.BloggerSentimentFilter::class.java to GlobalFilterJsonAdapter(
            GlobalFilter.BloggerSentimentFilter::class.java, enumValues = BloggerSentimentFilterEnum.entries.toList()
        )
    )

    /**
     * Same value class as hedgeSignalFilter and told apart only by key. This one is given
     * HedgeAndInsidersSignalFilterCheck rather than the Validator.
     */
    val insiderSignalFilter = MoshiPreference(
        GlobalFilter.HedgeAndInsidersSignalFilter::class.java,
        "SCREENER_INSIDER_SIGNAL_FILTER",
        sharedPrefs.preferences,
        GlobalFilter.HedgeAndInsidersSignalFilter(emptyList()),
        HedgeAndInsidersSignalFilterCheck,
        GlobalFilter.HedgeAndInsidersSignalFilter::class.java to GlobalFilterJsonAdapter(
            GlobalFilter.HedgeAndInsidersSignalFilter::class.java,
            enumValues = HedgeAndInsiderSignalFilterEnum.entries.toList()
        )
    )

    /**
     * Hedge counterpart of insiderSignalFilter, with its own key and
     * HedgeAndInsidersSignalFilterValidator.
     */
    val hedgeSignalFilter = MoshiPreference(
        GlobalFilter.HedgeAndInsidersSignalFilter::class.java,
        "SCREENER_HEDGE_SIGNAL_FILTER",
        sharedPrefs.preferences,
        GlobalFilter.HedgeAndInsidersSignalFilter(emptyList()),
        HedgeAndInsidersSignalFilterValidator,
        GlobalFilter.HedgeAndInsidersSignalFilter::class.java to GlobalFilterJsonAdapter(
            GlobalFilter.HedgeAndInsidersSignalFilter::class.java,
            enumValues = HedgeAndInsiderSignalFilterEnum.entries.toList()
        )
    )

    /**
     * Like the other multi-value filters except market cap, it starts from an empty list and is
     * given every NewsSentimentFilterEnum entry.
     */
    val newsSentimentFilter = MoshiPreference(
        GlobalFilter.NewsSentimentFilter::class.java,
        "SCREENER_NEWS_SENTIMENT_FILTER",
        sharedPrefs.preferences,
        GlobalFilter.NewsSentimentFilter(emptyList()),
        NewsSentimentFilterValidator,
        GlobalFilter.NewsSentimentFilter::class.java to GlobalFilterJsonAdapter(
            GlobalFilter.NewsSentimentFilter::class.java,
            enumValues = NewsSentimentFilterEnum.entries.toList()
        )
    )
}
