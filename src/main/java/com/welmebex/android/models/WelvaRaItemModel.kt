package com.welmebex.android.models

import com.welmebex.android.entities.BloggerConsensus
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.IxnoZa
import com.welmebex.android.entities.MediaBuzz
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

/**
 * Nullable fields may be missing from the source; dividend, yearly gain and media buzz values are
 * always present.
 */
data class WelvaRaItemModel(
    val ticker: String,
    val stockType: StockTypeId,
    val companyName: String,
    val country: Country,
    val currency: CurrencyType,
    val smartScore: Int?,
    val smartScoreSince: LocalDateTime?,
    val marketCap: Long?,
    val peRation: Double?,
    val sector: Sector,
    val dividendYield: Double,
    val dividendYieldPercent: Double,
    val yearlyGain: Double,
    val newsSentiment:BloggerConsensus,
    val newsSentimentPercent: Double?,
    val ixnoZa:IxnoZa,
    val mediaBuzz:MediaBuzz,
    val mediaBuzzValue: Double,
    val bloggerConsensus: SentimentRating,

    val price: Double?,
    val priceChange: Double?,
    val percentChange: Double?
) {
    /**
     * Empty companion lets factories be declared elsewhere as extension functions on it.
     */
    companion object
}
