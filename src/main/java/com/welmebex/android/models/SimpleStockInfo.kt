package com.welmebex.android.models

import android.os.Parcelable
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.StockTypeId
import kotlinx.parcelize.Parcelize

/**
 * A ticker with its company name and type, as the stock-info store and the API give it; passed to
 * the hedge-fund tab as a navigation argument.
 */
@Parcelize
data class SimpleStockInfo(
    val ticker: String,
    val companyName: String,
    val stockTypeId: StockTypeId,
    val currency: CurrencyType? = null
) : Parcelable
