/*
 * Holds the JSON shape of one portfolio asset warning: when it was raised, the ticker, the warning
 * type, and its details in two forms, a typed FieldsDict and a list of key/value pairs. All
 * properties are nullable, so an absent key can be held as null instead of rejecting the whole
 * object. Moshi generates adapters for the outer class and for both nested classes.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.WarningType
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class AssetsWarningResponse(

    @Json(name = "date")
    val date: LocalDateTime?,

    @Json(name = "fieldsDict")
    val fieldsDict: FieldsDict?,

    @Json(name = "fields")
    val fields: List<MapItem>?,

    @Json(name = "ticker")
    val ticker: String?,

    // Not serialized; the generated adapter always leaves it null
    @Json(name = "warningSubTypeID")
    @Transient
    private val warningSubTypeID: Int? = null,

    @Json(name = "warningTypeID")
    val warningTypeID: WarningType?,
) {
    /**
     * One loose detail entry; key and value are both plain strings and either may be null.
     */
    @JsonClass(generateAdapter = true)
    data class MapItem(
        @Json(name = "key")
        val key: String?,

        @Json(name = "value")
        val value: String?,
    )

    /**
     * Numeric-looking values such as stars, rating and percentage are kept as the text received.
     * companyName has no default, unlike every other field, so Kotlin callers must pass it
     * explicitly.
     */
    @JsonClass(generateAdapter = true)
    data class FieldsDict constructor(
        @Json(name = "companyName")
        val companyName: String?,

        /** Expert fields **/
        @Json(name = "expertFirm")
        val expertFirm: String? = null,
        @Json(name = "expertName")
        val expertName: String? = null,
        @Json(name = "expertType")
        val expertType: String? = null,

        @Json(name = "rating")
        val rating: String? = null,
        @Json(name = "ratingId")
        val ratingId: String? = null,

        @Json(name = "stars")
        val stars: String? = null,

        @Json(name = "ticker")
        val ticker: String? = null,

        @Json(name = "percentage")
        val percentage: String? = null,

    )
}
