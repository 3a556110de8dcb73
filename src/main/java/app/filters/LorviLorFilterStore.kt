/*
 * Persists three insider-activity filters: role, transaction type and ranking. Each is a
 * MoshiPreference under its own key in the SecureFilterPrefs' preferences. Each has a default
 * instance, its own validator and a GlobalFilterJsonAdapter over every entry of the matching enum.
 * The prefs object is also exposed as the SearchHistoryProvider history.
 */
package app.filters

import app.filter.json.GlobalFilterJsonAdapter
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.models.InsiderRoleFilterEnum
import com.welmebex.android.models.InsiderTransactionFilterEnum
import com.welmebex.android.models.RankFilterEnum
import links.MoshiPreference

class LorviLorFilterStore(sharedPrefs: SecureFilterPrefs) :
    SearchHistoryProvider {
    override val history: SharedPrefsProvider = sharedPrefs

    /**
     * This is stored under INSIDER_ACTIVITY_ROLE. Renaming the key would leave values saved under
     * the old key unread, and the default InsiderRoleFilter would be used instead.
     */
    val insiderRoleFilter = MoshiPreference(
        GlobalFilter.InsiderRoleFilter::class.java,
        "INSIDER_ACTIVITY_ROLE",
        sharedPrefs.preferences,
        GlobalFilter.InsiderRoleFilter(),
        InsiderRoleFilterValidator,
        GlobalFilter.InsiderRoleFilter::class.java to GlobalFilterJsonAdapter(GlobalFilter.InsiderRoleFilter::class.java, InsiderRoleFilterEnum.entries.toList())
    )

    val insiderTransactionFilter = MoshiPreference(
        GlobalFilter.InsiderTransactionFilter::class.java,
        "INSIDER_ACTIVITY_TRANSACTION",
        sharedPrefs.preferences,
        GlobalFilter.InsiderTransactionFilter(),
        InsiderTransactionFilterValidator,
        GlobalFilter.InsiderTransactionFilter::class.java to GlobalFilterJsonAdapter(GlobalFilter.InsiderTransactionFilter::class.java, InsiderTransactionFilterEnum.entries.toList())
    )

    /**
     * This shares the RankFilter type and RankFilterEnum list with CyraToFilterStore's ranking
     * filter. It uses a separate key and InsiderRankFilterValidator, so changing one ranking
     * leaves the other untouched.
     */
    val insiderRankingFilter = MoshiPreference(
        GlobalFilter.RankFilter::class.java,
        "INSIDER_ACTIVITY_RANKING_FILTER",
        sharedPrefs.preferences,
        GlobalFilter.RankFilter(),
        InsiderRankFilterValidator,
        GlobalFilter.RankFilter::class.java to GlobalFilterJsonAdapter(GlobalFilter.RankFilter::class.java, RankFilterEnum.entries.toList())
    )

}
