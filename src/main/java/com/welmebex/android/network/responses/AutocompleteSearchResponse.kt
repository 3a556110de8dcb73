/*
 * Models the autocomplete search response as a plain list of result items. It also defines the
 * item and extra-data shapes, whose Moshi adapters are generated from their annotations.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.SearchResultCategory

class

AutocompleteSearchResponse :
    ArrayList<AutocompleteSearchResponse.AutocompleteSearchResponseItem>(){
    // Every mapped field is nullable, so a result missing any key still decodes.
    @JsonClass(generateAdapter = true)
    data class AutocompleteSearchResponseItem(
        @Json(name = "category")
        val category: SearchResultCategory?,
        @Json(name = "countryId")
        val countryId: Country?,
        @Json(name = "uid")
        val uid: String?,
        @Json(name = "value")
        val value: String?,
        @Json(name = "label")
        val label: String?,
        @Json(name = "ticker")
        @Transient // Not read or written by the JSON adapter.
        private val ticker: Any? = null,
        @Json(name = "extraData")
        val extraData: ExtraData?,
    )

    // Holds the optional image string from a result's nested extraData object.
    @JsonClass(generateAdapter = true)
    data class ExtraData(@Json(name = "image") val image: String?)
}
