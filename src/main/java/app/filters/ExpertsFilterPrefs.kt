/*
 * Keeps three persisted expert-list filters, for position, expert action and rank, as
 * MoshiPreference values in one SecureFilterPrefs store. Each filter model holds
 * MutableLiveData<Boolean> flags, so each preference is given a LiveDataBooleanConverter alongside
 * its key, default and observer.
 */
package app.filters

import androidx.lifecycle.MutableLiveData
import com.welmebex.android.models.ExpertsFilter
import com.welmebex.android.network.adapters.LiveDataBooleanConverter
import links.MoshiPreference

class ExpertsFilterPrefs(
    sharedPrefs: SecureFilterPrefs
) : SearchHistoryProvider{

    /**
     * Exposes the same store that backs the three filters as the search history.
     */
    override val history = sharedPrefs

    val positionFilterCache: MoshiPreference<ExpertsFilter.PositionFilter>
    val expertActionFilterCache: MoshiPreference<ExpertsFilter.ExpertActionFilter>
    val rankFilterCache: MoshiPreference<ExpertsFilter.RankFilter>

    init {
        // Each flag in a default gets its own MutableLiveData instance, so setting one flag does
        // not change another, including across the three defaults.
        positionFilterCache = MoshiPreference<ExpertsFilter.PositionFilter>(
            ExpertsFilter.PositionFilter::class.java,
            key = "POSITION_FILTER",
            preferences = sharedPrefs.preferences,
            default = ExpertsFilter.PositionFilter(
                MutableLiveData(true),
                MutableLiveData(true),
                MutableLiveData(true)
            ),
            observer=NoOpPositionFilterHandler,
            LiveDataBooleanConverter()
        )
        // Five flags here against three for position; the default sets every one to true.
        expertActionFilterCache = MoshiPreference<ExpertsFilter.ExpertActionFilter>(
            ExpertsFilter.ExpertActionFilter::class.java,
            key = "EXPERT_ACTION_FILTER",
            preferences = sharedPrefs.preferences,
            default = ExpertsFilter.ExpertActionFilter(
                MutableLiveData(true),
                MutableLiveData(true),
                MutableLiveData(true),
                MutableLiveData(true),
                MutableLiveData(true)
            ),
            observer=NoOpExpertActionFilterHandler,
            LiveDataBooleanConverter()
        )
        // The default sets all five rank flags to true, matching the five action flags above.
        rankFilterCache = MoshiPreference<ExpertsFilter.RankFilter>(
            ExpertsFilter.RankFilter::class.java,
            key = "RANKING_FILTER",
            preferences = sharedPrefs.preferences,
            default = ExpertsFilter.RankFilter(
                MutableLiveData(true),
                MutableLiveData(true),
                MutableLiveData(true),
                MutableLiveData(true),
                MutableLiveData(true)
            ),
            observer=NoOpRankFilterHandler,
            LiveDataBooleanConverter()
        )
    }
}
