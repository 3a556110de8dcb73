/*
 * A popular stock row holding a ticker, a type (STOCK by default) and an observable added flag
 * that starts false.
 */
package com.welmebex.android.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welmebex.android.entities.StockTypeId

data class PopularStockItem(
    val ticker: String,
    val stockTypeId: StockTypeId = StockTypeId.STOCK,
    val isAdded: LiveData<Boolean> = MutableLiveData(false)
)
