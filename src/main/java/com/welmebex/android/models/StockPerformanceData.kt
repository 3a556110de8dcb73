package com.welmebex.android.models

import androidx.annotation.ColorRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.github.mikephil.charting.data.Entry

/**
 * copy shares the same isVisible LiveData unless a new one is passed.
 */
@StabilityInferred(parameters = 0)
data class StockPerformanceData(val ticker: String, @ColorRes val colorRes: Int, val entries: List<Entry>, val isVisible: MutableLiveData<Boolean> = MutableLiveData(true)){
    companion object
}
