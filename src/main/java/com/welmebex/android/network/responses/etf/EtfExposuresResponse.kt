/*
 * Models the JSON body of an ETF exposure lookup as Moshi data classes. A top-level record holds
 * identifiers, a top-ten holdings percentage and three lists that break exposure down by country,
 * sector and smart score. Every property is nullable, so a missing or null key decodes to null
 * rather than failing.
 */
package com.welmebex.android.network.responses.etf

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.Sector

@JsonClass(generateAdapter = true)
data class EtfExposuresResponse(
    @Json(name = "companyName") val companyName: String?,
    @Json(name = "etfCountriesExposure") val etfCountriesExposure: List<EtfCountriesExposure>?,
    @Json(name = "etfSectorsExposure") val etfSectorsExposure: List<EtfSectorsExposure>?,
    @Json(name = "etfSmartScoresExposure") val etfSmartScoresExposure: List<EtfSmartScoresExposure>?,
    @Json(name = "etfStockId") val etfStockId: Int?,
    @Json(name = "ticker") val ticker: String?,
    @Json(name = "topTenHoldingsPrecentage") val topTenHoldingsPrecentage: Double?
) {
    /**
     * countryId decodes through whatever adapter the Moshi instance has for Country, not as a raw
     * number.
     */
    @JsonClass(generateAdapter = true)
    data class EtfCountriesExposure(
        @Json(name = "countryId") val countryId: Country?,
        @Json(name = "exposure") val exposure: Double?
    )

    @JsonClass(generateAdapter = true)
    data class EtfSectorsExposure(
        @Json(name = "exposure") val exposure: Double?,
        @Json(name = "sectorId") val sectorId: Sector?
    )

    @JsonClass(generateAdapter = true)
    data class EtfSmartScoresExposure(
        @Json(name = "exposure") val exposure: Double?,
        @Json(name = "smartScore") val smartScore: Int?
    )
}
