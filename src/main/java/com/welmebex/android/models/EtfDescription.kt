/*
 * Flattens an ETF analysis response into the display strings of an ETF description.
 */
package com.welmebex.android.models

import com.welmebex.android.network.responses.etf.EtfAnalysisResponse

data class EtfDescription(
    val description : String,
    val focus : String,
    val assetClass : String,
    val region : String,
    val issuer : String,
    val indexTracked : String,
    val ticker : String
) {

    /**
     * A null response, null details or any null field yields "-" for that field. The region reads
     * the broad geographic exposure name.
     */
    constructor(response: EtfAnalysisResponse?) : this(
        description = response?.etfDetails?.description ?: "-",
        focus = response?.etfDetails?.focus ?: "-",
        assetClass = response?.etfDetails?.assetClass ?: "-",
        region = response?.etfDetails?.geographicExposure?.broadGeographicExposureName ?: "-",
        issuer = response?.etfDetails?.brand ?: "-",
        indexTracked = response?.etfDetails?.indexName ?: "-",
        ticker = response?.ticker ?: "-"
    )
}
