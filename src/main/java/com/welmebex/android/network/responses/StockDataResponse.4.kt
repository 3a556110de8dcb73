/*
 * Holds one stock's data payload as Moshi reads it from JSON, each property bound to a key by its
 * @Json name. Only newsTitle, estimates and earningsInfo are nullable, so the other seven must be
 * present and non-null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.PeriodType
import com.welmebex.android.network.adapters.IntBoolean
import com.welmebex.android.network.adapters.SimpleDate
import java.time.LocalDate

/**
 * Moshi's generated adapter fills these constructor properties, and it throws JsonDataException
 * when a non-null one is missing or null. Some keys differ from their property names, such as
 * "consensesOverTime" for consensusesOverTime.
 */
@JsonClass(generateAdapter = true)
class StockDataResponse(

    @Used
    @Json(name = "tickerConsensusFull")
    val tickerConsensusFull: TickerConsensusFull,

    @Json(name = "tickerConsensus")
    val consensuses: List<Consensuse>,

    @Used
    @Json(name = "newsTitle")
    val newsTitle: NewsTitle?,

    @Used
    @Json(name = "estimates")
    val estimates: Estimates?,

    @Used
    @Json(name = "earningsInfo")
    val earningsInfo: EarningsInfo?,

    @Used
    @Json(name = "prices")
    val prices: List<Price>,

    @Used
    @Json(name = "tickerDetails")
    val tickerDetails: TickerDetails,

    @Used
    @Json(name = "earnings")
    val earnings: List<EarningsResponse>,

    @Json(name = "consensesOverTime")
    val consensusesOverTime: List<ConsensusOverTime>,

    @Json(name = "benchGrades")
    val benchGrades: Grades

    ) {
}
