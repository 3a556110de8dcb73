package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.PeriodType
import com.welmebex.android.network.adapters.IntBoolean
import com.welmebex.android.network.adapters.SimpleDate
import java.time.LocalDate

@JsonClass(generateAdapter = true)
class StockDataResponse {

    @JsonClass(generateAdapter = true)
    data class BpBloggers(@Json(name="bearish") val bearish: List<String>?,
                          @Json(name="bullish") val bullish: List<String>?
    )

    @JsonClass(generateAdapter = true)
    data class ConsensusOverTime(@Json(name = "buy") val buy: Int?,
                                 @Json(name = "consensus") val consensus: Int?,
                                 @Json(name = "date") val date: String?,
                                 @Json(name = "hold") val hold: Int?,
                                 @Json(name = "priceTarget") val priceTarget: Double?,
                                 @Json(name = "sell") val sell: Int?)

    @JsonClass(generateAdapter = true)
    data class Consensuse(@Json(name = "bench") val bench: BenchmarkType?,
                          @Json(name = "d") @SimpleDate val date: LocalDate?,
                          @Json(name = "isLatest") @IntBoolean val isLatest: Boolean?,
                          @Json(name = "mStars") val mStars: Int?,
                          @Json(name = "nB") val numBuys: Int?,
                          @Json(name = "nH") val numHold: Int?,
                          @Json(name = "nS") val numSell: Int?,
                          @Json(name = "period") val period: PeriodType?,
                          @Json(name = "rating") val rating: ConsensusRating?,

                          // Skipped when serializing; still takes part in equals and hashCode
                          @Json(name = "priceTarget") @Transient private val priceTarget: Any?=null )
}
