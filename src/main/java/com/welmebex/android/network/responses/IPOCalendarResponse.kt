/*
 * Models the IPO calendar JSON payload: a country plus lists of future and historical IPOs, mapped
 * by Moshi through generated adapters. Every property is nullable, so a missing or null key yields
 * null rather than a parse failure.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import java.time.LocalDateTime

/**
 * generateAdapter = true makes Moshi codegen emit an adapter for this type; each nested type needs
 * its own annotation, as below.
 */
@JsonClass(generateAdapter = true)
data class IPOCalendarResponse(
	@Json(name = "country")
	val country: Country?,
	@Json(name = "ipos")
	val ipos: Ipos?
) {
	@JsonClass(generateAdapter = true)
	data class Ipos(
		@Json(name = "futureIPOs")
		val futureIPOs: List<FutureIPO>?,
		@Json(name = "historicalIPOs")
		val historicalIPOs: List<HistoricalIPO>?
	) {
		/**
		 * Upcoming listings carry a price range and an offer amount, and have only weekOf rather
		 * than an exact date.
		 */
		@JsonClass(generateAdapter = true)
		data class FutureIPO(
			@Json(name = "currencyTypeId")
			val currencyTypeId: CurrencyType?,
			@Json(name = "hasLink")
			val hasLink: Boolean?,
			@Json(name = "market")
			val market: String?,
			@Json(name = "name")
			val name: String?,
			@Json(name = "offerAmount")
			val offerAmount: Double?,
			@Json(name = "price")
			val price: Double?,
			@Json(name = "priceMax")
			val priceMax: Double?,
			@Json(name = "priceMin")
			val priceMin: Double?,
			@Json(name = "shares")
			val shares: Int?,
			@Json(name = "stockId")
			val stockId: Any?,
			@Json(name = "ticker")
			val ticker: String?,
			@Json(name = "weekOf")
			val weekOf: LocalDateTime?,
		)
		/**
		 * Unlike in FutureIPO, stockId here is typed Int, so a fractional or non-numeric value
		 * fails parsing.
		 */
		@JsonClass(generateAdapter = true)
		data class HistoricalIPO(
			@Json(name = "currencyTypeId")
			val currencyTypeId: CurrencyType?,
			@Json(name = "date")
			val date: LocalDateTime?,
			@Json(name = "hasLink")
			val hasLink: Boolean?,
			@Json(name = "market")
			val market: String?,
			@Json(name = "name")
			val name: String?,
			@Json(name = "price")
			val price: Double?,
			@Json(name = "shares")
			val shares: Int?,
			@Json(name = "stockId")
			val stockId: Int?,
			@Json(name = "ticker")
			val ticker: String?
		)
	}
}
