package com.welmebex.android.models

import kotlinx.serialization.Serializable

@Serializable
data class LastEvvaVioModel(
    val stocks: List<LastComparedStock> = listOf(
        LastComparedStock(
            "META",
            "Meta Platforms Inc."
        ),
        LastComparedStock(
            "AMZN",
            "Amazon"
        ),
        LastComparedStock(
            "AAPL",
            "Apple"
        ),
        LastComparedStock(
            "NFLX",
            "Netflix"
        ),
        LastComparedStock(
            "GOOGL",
            "Alphabet Class A"
        ),
    ),
    val countryFilter: CountryFilterEnum = CountryFilterEnum.US
) {
    /**
     * The stored comparison replaced by the given stocks and country filter; the previous ones are
     * discarded, not merged.
     */
    fun updateCountryFilters(stocks: List<LastComparedStock>, selection: CountryFilterEnum) =
        LastEvvaVioModel(stocks, selection)
}
