/*
 * Holds an asset's company details as read from JSON. Every property is nullable and has no
 * default, so a key missing from the JSON becomes null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetCompanyDataResponse(
    @Json(name = "ceo")
    val ceo: String?,
    @Json(name = "companyAddress")
    val companyAddress: String?,
    @Json(name = "companyDescription")
    val companyDescription: String?,
    @Json(name = "displayName")
    val displayName: String?,
    @Json(name = "employees")
    val employees: Int?,
    @Json(name = "industry")
    val industry: String?,
    @Json(name = "isin")
    val isin: String?,
    @Json(name = "sector")
    val sector: String?,
    @Json(name = "sectorId")
    val sectorId: Int?,
    @Json(name = "ticker")
    val ticker: String?,
    @Json(name = "website")
    val website: String?
)
