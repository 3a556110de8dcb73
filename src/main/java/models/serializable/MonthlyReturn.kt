/*
 * Holds one month's value with its month and year, plus a derived first-of-month date left out of
 * equality and hashing.
 */
package models.serializable

import java.time.LocalDate
import kotlinx.serialization.Serializable

@Serializable(with = MonthlyReturnSerializer::class)
class MonthlyReturn(val value: Double, val month: Int, val year: Int) {


    /**
     * LocalDate.of throws DateTimeException when month is outside 1 to 12, so bad input fails
     * here, even while deserializing.
     */
    val date: LocalDate = LocalDate.of(year, month, 1)

    override fun toString(): String {
        return "MonthlyReturn(month=$month, value=$value, year=$year)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonthlyReturn) return false

        if (month != other.month) return false
        // compareTo makes NaN equal NaN and 0.0 unequal to -0.0, consistent with hashCode below.
        if (value.compareTo(other.value) != 0) return false
        if (year != other.year) return false

        return true
    }

    override fun hashCode(): Int {
        var result = month.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + year.hashCode()
        return result
    }
}
