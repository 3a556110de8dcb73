/*
 * Retrofit factory that turns request values into strings for classes that directly implement an
 * interface with the simple name of IValueEnum.
 */
package com.welmebex.android.network.adapters

import com.welmebex.android.entities.IValueEnum
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class EnumStringConverter : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<IValueEnum, String>? {

        val isEnum = type is Class<*> && type.isEnum

        // Only directly declared interfaces are checked, and they are matched by simple name.
        if ((type as? Class<*>)?.interfaces?.any { it.simpleName == IValueEnum::class.simpleName } == true) {
            return Converter<IValueEnum, String> {
                it?.value.toString()
            }
        }

        return null
    }
}
