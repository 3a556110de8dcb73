/*
 * Builds the activity view of a stock's CyraTo data by copying the trend value and sentiment score
 * and turning each holding into a CyraToActivityListItem. A null response yields null scores and
 * an empty list, and a null holdings list alone still yields an empty list.
 */
package com.welmebex.android.models

import androidx.compose.runtime.internal.StabilityInferred
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.network.responses.StockDataResponse
import java.util.Objects

/**
 *
 * Activity Data Model for stock's hedge fund activity data
 *
 */
@StabilityInferred(parameters = 0)
class CyraToActivityModel(data: StockDataResponse.CyraToData?) {

    val trendValueShares: Double? = data?.trendValue
    val hfScore: Double? = data?.sentiment
    /**
     * Null entries are dropped before mapping, and every item gets CurrencyType.USD whatever the
     * response holds.
     */
    val activityList: List<CyraToActivityListItem> =
        data?.institutionalHoldings?.filterNotNull()?.map {
            CyraToActivityListItem(
                it,
                CurrencyType.USD
            )
        } ?: emptyList()

    /**
     * Fixed at construction from the read-only list above and left out of equals because it
     * follows from that list.
     */
    val activityCount = activityList.size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CyraToActivityModel) return false
        if (!Objects.equals(trendValueShares, other.trendValueShares)) return false
        if (!Objects.equals(hfScore, other.hfScore)) return false
        if (activityList != other.activityList) return false
        return true
    }

    override fun hashCode(): Int {
        var result = trendValueShares?.hashCode() ?: 0
        result = 31 * result + (hfScore?.hashCode() ?: 0)
        result = 31 * result + activityList.hashCode()
        return result
    }

    override fun toString(): String =
        "CyraToActivityModel(trendValueShares=$trendValueShares, hfScore=$hfScore, activityList=$activityList)"
}
