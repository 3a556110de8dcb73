package com.welmebex.android.models

import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.RatingType
import com.welmebex.android.network.responses.ExpertRecommendationResponseItem
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import com.welmebex.android.ui.formatAmount
import java.time.LocalDateTime

/**
 * One analyst's rating of a stock, with the upside of its price target over the stock's current
 * price.
 */
class DailyAnalystsRatingsModel(
    item: ExpertRecommendationResponseItem?,
    quote: RealTimeQuoteResponse.RealTimeQuoteResponseItem?
) {
    val expertUid = item?.uid
    val expertId = item?.id ?: 0
    val expertName = item?.name ?: ""
    val expertFirm = item?.firm ?: ""
    val expertType = item?.expertTypeId ?: ExpertType.ANALYST

    /**
     * The analyst's stars from the first ranking; 0 when unranked.
     */
    val expertRanking = item?.rankings?.firstOrNull()?.stars ?: 0.0
    val isRanked = expertRanking > 0
    val isTop25 = (item?.rankings?.firstOrNull()?.lRank ?: Int.MAX_VALUE) <= 25

    /**
     * The rating operation's id, which with the expert's uid keys the row.
     */
    val ratingId = item?.expertOperationId
    val rating = item?.ratingId ?: RatingType.NONE
    val operationAction = item?.actionId ?: ExpertOperationAction.NONE
    val date: LocalDateTime = item?.ratingDate ?: item?.operationAddedOnTimestamp ?: LocalDateTime.now()

    val ratedTicker = item?.stockTicker ?: "N/A"
    val ratedCompanyName = item?.companyName ?: "N/A"
    val country = item?.stockCountryId ?: Country.NONE
    val hasStockProfile = country.hasProfile

    val targetPrice = item?.convertedPriceTarget
    val currency = item?.convertedPriceTargetCurrencyTypeId ?: CurrencyType.OTHER

    /**
     * The target's distance from the current price in percent; 0 without a target or a price.
     */
    val percentChange = calculatePercentChange(targetPrice, quote?.price) ?: 0.0

    val formattedTargetPrice = targetPrice.formatAmount(currency)

    /**
     * The pattern percentChange is shown with: signed, two decimals.
     */
    val formattedPercentChange = "+0.00'%';-0.00'%'"
}
