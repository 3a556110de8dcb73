/*
 * Models the JSON array returned by an autocomplete search: the response is itself a list of
 * items, each with nullable category, country, uid, value and label fields that a generated Moshi
 * adapter decodes.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.SearchResultCategory

class AutocompleteSearchResponse : ArrayList<AutocompleteSearchResponse.AutocompleteSearchResponseItem>(){
    /**
     * The private transient ticker defaults to null and is never read from or written to JSON by
     * the adapter.
     */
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
        @Transient
        private val ticker: Any? = null
    )
}
