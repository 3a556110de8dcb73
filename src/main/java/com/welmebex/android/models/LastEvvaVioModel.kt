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
    val country: CountryFilterEnum = CountryFilterEnum.US
)
