/*
 * Holds the four analyst-activity filters as singleton CachingField instances, each stored as JSON
 * in the shared preferences under its own key and decoded with the adapters given to it. Until a
 * key has been written, a read yields that field's default, with every boolean flag true and the
 * group set to ALL_ANALYSTS.
 */
package com.welmebex.android.repositories

import androidx.lifecycle.MutableLiveData
import com.welmebex.android.models.ExpertsFilter
import com.welmebex.android.network.adapters.LiveDataBooleanConverter
import com.welmebex.android.network.adapters.SelectedGroupAdapter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalystActivityFiltersCache @Inject constructor(
    override var sharedPrefs: SharedPrefs
) : FilterCache {

    /**
     * The empty onSetCallBack means that setting this filter only persists it and notifies nothing
     * else.
     */
    val selectedAnalystGroup = CachingField(
        ExpertsFilter.SelectedGroupFilter::class.java,
        "SELECTED_GROUP_FILTER",
        sharedPrefs.sharedPrefs,
        defaultValue = ExpertsFilter.SelectedGroupFilter(
            MutableLiveData(
                ExpertsFilter.AnalystGroup.ALL_ANALYSTS)),
        onSetCallBack = {  },
        SelectedGroupAdapter()
    )

    /**
     * The default has all three flags true, and LiveDataBooleanConverter is registered on this
     * field's Moshi instance for encoding and decoding.
     */
    val positionCache = CachingField(
        ExpertsFilter.PositionFilter::class.java,
        "POSITION_FILTER",
        sharedPrefs.sharedPrefs,
        defaultValue = ExpertsFilter.PositionFilter(
            MutableLiveData(true),
            MutableLiveData(true),
            MutableLiveData(true),
        ),
        onSetCallBack = {  },
        LiveDataBooleanConverter()
    )

    val expertActionCache = CachingField(
        ExpertsFilter.ExpertActionFilter::class.java,
        "EXPERT_ACTION_FILTER",
        sharedPrefs.sharedPrefs,
        defaultValue = ExpertsFilter.ExpertActionFilter(
            MutableLiveData(true),
            MutableLiveData(true),
            MutableLiveData(true),
            MutableLiveData(true),
            MutableLiveData(true)
        ),
        onSetCallBack = {  },
        LiveDataBooleanConverter()
    )

    val rankingCache = CachingField(
        ExpertsFilter.RankFilter::class.java,
        "RANKING_FILTER",
        sharedPrefs.sharedPrefs,
        defaultValue = ExpertsFilter.RankFilter(
             MutableLiveData(true),
             MutableLiveData(true),
             MutableLiveData(true),
             MutableLiveData(true),
             MutableLiveData(true)
     ),
        onSetCallBack = {  },
        LiveDataBooleanConverter()
    )


    /**
     * Each null assignment clears the in-memory copy and removes the preference key, so the next
     * read of any filter returns its default again rather than null.
     */
    override fun clearAllFilters() {
        selectedAnalystGroup.field = null
        positionCache.field = null
        expertActionCache.field = null
        rankingCache.field = null
    }

}
