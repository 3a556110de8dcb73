package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a missing or null key decodes to null instead of failing the parse.
 */
@JsonClass(generateAdapter = true)
data class StockDataResponse(private val ticker: String?, private val insiders: List<Insider>?) {


   @JsonClass(generateAdapter = true)
   data class Insider(
      val count: Int?,
      @field:Json(name = "displayName") val displayName: String?,
      val href: String?,
      val name: String?,
      val sharesSold: Int?,
      val ticker: String?,
      val total: Double?,
      val type: String?
   )

   /**
    * `Insider` here resolves to the outer `StockDataResponse.Insider`, so both responses share one
    * insider shape.
    */
   @JsonClass(generateAdapter = true)
   data class TalneVoBySector(
      val analysts: List<Analyst>?,
      val bloggers: List<Blogger>?,
      val insiders: List<Insider>?
   ) {

      @JsonClass(generateAdapter = true)
      data class Blogger(
         @Json(name = "name") val name: String?,
         @Json(name = "sentiment") val sentiment: Sentiment?,
         @Json(name = "ticker") val ticker: String?
      ) {

         @JsonClass(generateAdapter = true)
         data class Sentiment(
            @Json(name = "avg") val avg: Double?,
            @Json(name = "bearish") val bearish: String?,
            @Json(name = "bearishCount") val bearishCount: Int?,
            @Json(name = "bullish") val bullish: String?,
            @Json(name = "bullishCount") val bullishCount: Int?,
            @Json(name = "neutral") val neutral: String?,
            @Json(name = "neutralCount") val neutralCount: Int?,
            @Json(name = "score") val score: Int?
         )
      }

      @JsonClass(generateAdapter = true)
      data class Analyst(
         @Json(name = "consensusData") val consensusData: ConsensusData?,
         @Json(name = "name") val name: String?,
         @Json(name = "ticker") val ticker: String?
      ) {

         @JsonClass(generateAdapter = true)
         data class ConsensusData(
            @Json(name = "bench") val bench: Int?,
            @Json(name = "d") val d: Any?,
            @Json(name = "isLatest") val isLatest: Int?,
            @Json(name = "mStars") val mStars: Int?,
            @Json(name = "nB") val nB: Int?,
            @Json(name = "nH") val nH: Int?,
            @Json(name = "nS") val nS: Int?,
            @Json(name = "period") val period: Int?,
            @Json(name = "priceTarget") val priceTarget: Any?,
            @Json(name = "rating") val rating: Int?
         )

      }
   }
}
