/*
 * Describes one expert recommendation entry as it arrives in JSON, and Moshi decodes it through
 * the adapter that @JsonClass generates. Each property is bound to its JSON key by @Json, and
 * every property is nullable, so an absent key or a JSON null decodes to null instead of failing.
 * Callers must therefore handle null for every field. LocalDateTime fields need an adapter
 * registered on the Moshi instance, because Moshi has no built-in java.time support. The nested
 * Quote object and the rankings list are decoded in the same pass as the outer object.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.StockTypeId

import java.time.LocalDateTime

/**
 * Fields typed Any? keep the raw JSON value as Moshi's standard object adapter reads it: a String,
 * a Boolean, a Double for any number, a List, a Map, or null. A caller must check the runtime type
 * before using one of them. addedOnTimestamp and ratingDate are parsed to LocalDateTime, while
 * operationAddedOnTimestamp stays the raw string. rankings reuses the Ranking type nested under
 * StockDataResponse.Expert, so changing that type also changes how this list decodes.
 */
@JsonClass(generateAdapter = true)
data class ExpertRecommendationResponseItem(
    @Json(name = "actionId") val actionId: ExpertOperationAction?,
    @Json(name = "addedOnTimestamp") val addedOnTimestamp: LocalDateTime?,
    @Json(name = "articleLink") val articleLink: String?,
    @Json(name = "companyName") val companyName: String?,
    @Json(name = "convertedPriceTarget") val convertedPriceTarget: Double?,
    @Json(name = "convertedPriceTargetCurrencyCode") val convertedPriceTargetCurrencyCode: String?,
    @Json(name = "convertedPriceTargetCurrencyTypeId") val convertedPriceTargetCurrencyTypeId: CurrencyType?,
    @Json(name = "expertFirmID") val expertFirmID: Any?,
    @Json(name = "expertOperationId") val expertOperationId: Int?,
    @Json(name = "expertTypeId") val expertTypeId: ExpertType?,
    @Json(name = "firm") val firm: String?,
    @Json(name = "globalRank") val globalRank: Int?,
    @Json(name = "id") val id: Int?,
    @Json(name = "img") val img: String?,
    @Json(name = "insiderOperationTypeId") val insiderOperationTypeId: Any?,
    @Json(name = "isDirector") val isDirector: Any?,
    @Json(name = "isFirm") val isFirm: Any?,
    @Json(name = "isOfficer") val isOfficer: Any?,
    @Json(name = "isOther") val isOther: Any?,
    @Json(name = "isTenPercentOwner") val isTenPercentOwner: Boolean?,
    @Json(name = "marketCap") val marketCap: Double?,
    @Json(name = "name") val name: String?,
    @Json(name = "newPictureUrl") val newPictureUrl: String?,
    @Json(name = "numOfAnalysts") val numOfAnalysts: Int?,
    @Json(name = "numOfBloggers") val numOfBloggers: Int?,
    @Json(name = "numOfExperts") val numOfExperts: Int?,
    @Json(name = "numOfInsiders") val numOfInsiders: Int?,
    @Json(name = "officerTitle") val officerTitle: Any?,
    @Json(name = "operationAddedOnTimestamp") val operationAddedOnTimestamp: String?,
    @Json(name = "otherText") val otherText: Any?,
    @Json(name = "position") val position: Any?,
    @Json(name = "priceTarget") val priceTarget: Double?,
    @Json(name = "priceTargetCurrencyTypeId") val priceTargetCurrencyTypeId: CurrencyType?,
    @Json(name = "profitOverSector") val profitOverSector: Double?,
    @Json(name = "quote") val quote: Quote?,
    @Json(name = "rank") val rank: Int?,
    @Json(name = "rankings") val rankings: List<StockDataResponse.Expert.Ranking>?,
    @Json(name = "rating") val rating: String?,
    @Json(name = "ratingDate") val ratingDate: LocalDateTime?,
    @Json(name = "ratingId") val ratingId: RatingType?,
    @Json(name = "recSuccess") val recSuccess: Int?,
    @Json(name = "recTotal") val recTotal: Int?,
    @Json(name = "sector") val sector: Sector?,
    @Json(name = "stockCountryId") val stockCountryId: Country?,
    @Json(name = "stockCurrencyTypeId") val stockCurrencyTypeId: CurrencyType?,
    @Json(name = "stockId") val stockId: Int?,
    @Json(name = "stockTicker") val stockTicker: String?,
    @Json(name = "stockTypeId") val stockTypeId: StockTypeId?,
    @Json(name = "timeAgo") val timeAgo: Any?,
    @Json(name = "transAmount") val transAmount: Any?,
    @Json(name = "uid") val uid: String?,
) {
    // Decodes the object under the outer quote key. Its own quote property reads the key of the
    // same name one level deeper. Its date property needs the same LocalDateTime adapter as the
    // outer class. If the outer quote key is absent or null, this object is never built and the
    // outer field is null.
    @JsonClass(generateAdapter = true)
    data class Quote(
        @Json(name = "date") val date: LocalDateTime?,
        @Json(name = "link") val link: String?,
        @Json(name = "quote") val quote: String?,
        @Json(name = "site") val site: String?,
        @Json(name = "siteName") val siteName: String?,
        @Json(name = "title") val title: String?
    )
}
