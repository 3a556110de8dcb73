/*
 * Base Room converter that stores an IValueEnum as its integer value, while subclasses supply the
 * enum class and the fallback constant.
 */
package com.welmebex.android.room

import androidx.room.TypeConverter
import com.welmebex.android.entities.IValueEnum

abstract class EnumConverter<T: IValueEnum> {

    abstract val enumType: Class<T>

    abstract val default: T

    @TypeConverter
    fun fromEnum(value: T?): Int? {
        return value?.value
    }

    @TypeConverter
    fun toEnum(value: Int?): T? {
        // Builds a fresh value-to-constant map on each call. With constants valued 1 and 2,
        // toEnum(7) returns default, and toEnum(null) looks up key 0.
        return enumType.enumConstants?.associateBy { it.value }
            ?.getOrDefault(value ?: 0, default)
    }

}
