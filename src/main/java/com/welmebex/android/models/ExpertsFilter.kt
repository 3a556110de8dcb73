/*
 * Defines the expert-list filters as a sealed hierarchy in which each variant holds one observable
 * MutableLiveData per option, so screens can observe and toggle each choice. The data-class
 * variants are marked for Moshi-generated adapters, which read and write every flag through a
 * LiveData adapter.
 */
package com.welmebex.android.models

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonClass

sealed class ExpertsFilter {

    /**
     * Every flag is required when parsing: the generated adapter throws if a key is missing or
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class PositionFilter(
        val buy: MutableLiveData<Boolean>,
        val hold: MutableLiveData<Boolean>,
        val sell: MutableLiveData<Boolean>,
    ) : ExpertsFilter()

    @JsonClass(generateAdapter = true)
    data class RankFilter(
        val oneStar: MutableLiveData<Boolean>,
        val twoStar: MutableLiveData<Boolean>,
        val threeStar: MutableLiveData<Boolean>,
        val fourStar: MutableLiveData<Boolean>,
        val fiveStar: MutableLiveData<Boolean>,
    ) : ExpertsFilter()

    @JsonClass(generateAdapter = true)
    data class ExpertActionFilter(
        val initiated: MutableLiveData<Boolean>,
        val upgraded: MutableLiveData<Boolean>,
        val downgraded: MutableLiveData<Boolean>,
        val reiterated: MutableLiveData<Boolean>,
        val assigned: MutableLiveData<Boolean>,
    ) : ExpertsFilter()

    @JsonClass(generateAdapter = true)
    data class SelectedGroupFilter(
        val selectedGroup: MutableLiveData<AnalystGroup>,
    ) : ExpertsFilter()

    /**
     * The value held by SelectedGroupFilter, which picks between these two groups.
     */
    enum class AnalystGroup {
        ALL_ANALYSTS,
        BEST_PERFORMING_ANALYSTS
    }

}
