/*
 * Keeps two Cyra-To filter settings, a ranking filter and an action filter, each in a
 * MoshiPreference under its own key in the given SecureFilterPrefs' preferences. Each preference
 * gets a default instance, a validator and a GlobalFilterJsonAdapter built from every entry of the
 * matching enum. The same prefs object also serves as the SearchHistoryProvider history.
 */
package app.filters

import app.filter.json.GlobalFilterJsonAdapter
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.models.CyraToActionFilterEnum
import com.welmebex.android.models.RankFilterEnum
import links.MoshiPreference

class CyraToFilterStore(sharedPrefs: SecureFilterPrefs) :
    SearchHistoryProvider {
    /**
     * This assignment compiles only because SecureFilterPrefs is a SharedPrefsProvider.
     */
    override val history: SharedPrefsProvider = sharedPrefs

    /**
     * This uses the same RankFilter type and RankFilterEnum list as the insider ranking filter in
     * LorviLorFilterStore, but it has its own key and validator, so the two rankings are stored
     * separately.
     */
    val activityRankingFilter = MoshiPreference(
        GlobalFilter.RankFilter::class.java,
        "HF_ACTIVITY_RANKING_FILTER",
        sharedPrefs.preferences,
        GlobalFilter.RankFilter(),
        CyraToRankFilterValidator,
        GlobalFilter.RankFilter::class.java to GlobalFilterJsonAdapter(GlobalFilter.RankFilter::class.java, RankFilterEnum.entries.toList())
    )

    /**
     * The options offered are every CyraToActionFilterEnum entry, in declaration order.
     */
    val cyraToActionFilter = MoshiPreference(
        GlobalFilter.CyraToActionFilter::class.java,
        "HF_ACTIVITY_ACTION_FILTER",
        sharedPrefs.preferences,
        GlobalFilter.CyraToActionFilter(),
        CyraToActionFilterValidator,
        GlobalFilter.CyraToActionFilter::class.java to GlobalFilterJsonAdapter(GlobalFilter.CyraToActionFilter::class.java, CyraToActionFilterEnum.entries.toList())
    )
}
