/*
 * Carries one popular search entry (ticker, company, category), read from and written to JSON by a
 * generated Moshi adapter.
 */
package com.welmebex.android.models

import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.SearchResultCategory

@JsonClass(generateAdapter = true)
data class PopularSearchModel(val ticker: String, val company: String, val category: SearchResultCategory)
