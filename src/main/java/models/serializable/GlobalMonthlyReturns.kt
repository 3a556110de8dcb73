/*
 * One LazySerializableModel kind: a nullable averageSharpe and three MonthlyReturn lists, encoded
 * by GlobalMonthlyReturnsSerializer.
 */
package models.serializable

import kotlinx.serialization.Serializable

@Serializable(with = GlobalMonthlyReturnsSerializer::class)
data class GlobalMonthlyReturns(
    val averageSharpe: Double?,
    val averagePortfolio: List<MonthlyReturn>,
    val bestPortfolio: List<MonthlyReturn>,
    val spy: List<MonthlyReturn>
): LazySerializableModel()
