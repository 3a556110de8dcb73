/*
 * Declares the shape of one dividend graph point and its tooltip, and Moshi generates adapters for
 * both classes from their @JsonClass annotations.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.network.adapters.MonthYearAdapter

import java.time.LocalDate

/**
 * isFutureDividend and serialNumber are transient, so the generated adapter leaves them out and
 * they keep their null default even when the JSON has those keys. date, earningsToolTip and value
 * are read by name and may be null.
 */
@JsonClass(generateAdapter = true)
class DividendsGraphDataResponse(

    @Json(name = "date")
    @MonthYearAdapter
    val date: LocalDate?,

    @Json(name = "earningsToolTip")
    val earningsToolTip: EarningsToolTip?,

    @Json(name = "isFutureDividend")
    @Transient
    private val isFutureDividend: Boolean? = null,

    @Json(name = "serialNumber")
    @Transient
    private val serialNumber: Int? = null,

    @Json(name = "value")
    val value: Double?
) {

    /**
     * The same rule applies here: exDividendDate is transient and stays null, while dividendAmount
     * arrives as a string and dividendYield as a number.
     */
    @JsonClass(generateAdapter = true)
    data class EarningsToolTip(

        @Json(name = "currencyTypeID")
        val currencyTypeID: CurrencyType?,

        @Json(name = "dividendAmount")
        val dividendAmount: String?,

        @Json(name = "dividendYield")
        val dividendYield: Double?,

        @Json(name = "exDividendDate")
        @Transient
        private val exDividendDate: LocalDate? = null
    )
}
