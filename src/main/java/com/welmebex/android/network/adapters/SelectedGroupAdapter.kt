/*
 * Converts between an integer and a MutableLiveData holding an analyst group. Reading maps 0 and 1
 * to the two groups and any other value to null. Writing gives 1 only for best-performing
 * analysts, and 0 otherwise, including for a null holder or one with no value.
 */
package com.welmebex.android.network.adapters

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.welmebex.android.models.ExpertsFilter

class SelectedGroupAdapter {


    @FromJson
    fun fromJson(value: Int?) : MutableLiveData<ExpertsFilter.AnalystGroup>?=
        when(value) {
            0 -> MutableLiveData(ExpertsFilter.AnalystGroup.ALL_ANALYSTS)
            1 -> MutableLiveData(ExpertsFilter.AnalystGroup.BEST_PERFORMING_ANALYSTS)
            else -> null
        }


    @ToJson
    fun toJson(value: MutableLiveData<ExpertsFilter.AnalystGroup>?): Int {
        return when(value?.value) {
            ExpertsFilter.AnalystGroup.BEST_PERFORMING_ANALYSTS -> 1
            else -> 0
        }
    }
}
