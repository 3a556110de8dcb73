package app.filters

import app.filter.json.EnumOptions
import app.prefs2.PrefsStore
import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.models.CyraToActionFilterEnum
import com.welmebex.android.models.RankFilterEnum
import links.FilterPreference

class CyraToFilterStore(sharedPrefs: SecureFilterPrefs) :
    SearchHistoryProvider {
    override val prefs: PrefsStore = sharedPrefs

    /**
     * The key string is the stored identity, so renaming it drops saved selections.
     */
    val activityRankingFilter = FilterPreference(
        GlobalFilter.RankFilter::class.java,
        "HF_ACTIVITY_RANKING_FILTER",
        sharedPrefs.preferences,
        GlobalFilter.RankFilter(),
        CyraToRankFilterValidator,
        GlobalFilter.RankFilter::class.java to EnumOptions(GlobalFilter.RankFilter::class.java, RankFilterEnum.entries.toList())
    )

    /**
     * The options offered are every CyraToActionFilterEnum entry, in declaration order.
     */
    val cyraToActionFilter = FilterPreference(
        GlobalFilter.CyraToActionFilter::class.java,
        "HF_ACTIVITY_ACTION_FILTER",
        sharedPrefs.preferences,
        GlobalFilter.CyraToActionFilter(),
        CyraToActionFilterValidator,
        GlobalFilter.CyraToActionFilter::class.java to EnumOptions(GlobalFilter.CyraToActionFilter::class.java, CyraToActionFilterEnum.entries.toList())
    )
}
