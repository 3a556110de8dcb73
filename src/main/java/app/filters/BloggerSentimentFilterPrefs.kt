/*
 * Holds two persisted blogger-sentiment screen filters, each a MoshiPreference on the preferences
 * of one shared SecureFilterPrefs. Each preference gets its own key, a default instance and an
 * observer object. It also gets a pair binding the filter class to a GlobalFilterJsonAdapter built
 * from every entry of that filter's enum.
 */
package app.filters

import app.filter.json.GlobalFilterJsonAdapter
import com.welmebex.android.models.BloggerSentimentFilterEnum
import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.models.RankFilterEnum
import links.MoshiPreference

class BloggerSentimentFilterPrefs(
    sharedPrefs: SecureFilterPrefs
) : SearchHistoryProvider {

    /**
     * Satisfies SearchHistoryProvider by exposing the same SecureFilterPrefs that backs both
     * filters.
     */
    override val history = sharedPrefs

    val bloggerSentimentFilter: MoshiPreference<GlobalFilter.BloggerSentimentFilter>
    val rankFilter: MoshiPreference<GlobalFilter.RankFilter>


    init {
        // The default passes null to the filter constructor, unlike rankFilter below, which uses
        // the no-argument constructor.
        bloggerSentimentFilter = MoshiPreference(
            GlobalFilter.BloggerSentimentFilter::class.java,
            key = "BLOGGER_SENTIMENT_ROLE",
            preferences = sharedPrefs.preferences,
            default = GlobalFilter.BloggerSentimentFilter(null),
            observer = BloggerSentimentFilterObserver,
            Pair(
                GlobalFilter.BloggerSentimentFilter::class.java,
                GlobalFilterJsonAdapter(
                    GlobalFilter.BloggerSentimentFilter::class.java,
                    enumValues = BloggerSentimentFilterEnum.entries.toList()
                )
            )
        )
        rankFilter = MoshiPreference(
            GlobalFilter.RankFilter::class.java,
            key = "BLOGGER_SENTIMENT_RANKING_FILTER",
            preferences = sharedPrefs.preferences,
            default = GlobalFilter.RankFilter(),
            observer = RankFilterObserver,
            Pair(
                GlobalFilter.RankFilter::class.java,
                GlobalFilterJsonAdapter(
                    GlobalFilter.RankFilter::class.java,
                    enumValues = RankFilterEnum.entries.toList()
                )
            )
        )
    }
}
