/*
 * Room converters that store CurrencyType as its typeIndex integer and read it back through
 * CurrencyType.indexMap, with null passed through as null both ways.
 */
package com.welmebex.android.room

import androidx.room.TypeConverter
import com.welmebex.android.entities.CurrencyType

class CurrencyConverter {

    @TypeConverter
    fun fromCurrency(value: CurrencyType?): Int? {
        return value?.typeIndex
    }

    @TypeConverter
    fun toCurrency(value: Int?): CurrencyType? {
        return value?.let { CurrencyType.indexMap[value] }
    }

}
