/*
 * Key statistics of a stock, with defaults for missing data: the 52-week bounds default to 0f,
 * text fields to "-" placeholders, and enterprise value, cash and debt to null.
 */
package com.welmebex.android.models

data class KeyStatisticsModel(
    val range52WeekMin: Float = 0f,
    val range52WeekMax: Float = 0f,
    val peRatio: String = "-",
    val exDivDate: String = "-",
    val beta: String = "-",
    val eps: String = "-",
    val avgVolume: String = "-",
    val divAndYield: String = "-(-%)",
    val enterpriseValue: Double? = null,
    val enterpriseRatio: String? = "-",
    val totalCash: Double? = null,
    val totalDebt: Double? = null
)
