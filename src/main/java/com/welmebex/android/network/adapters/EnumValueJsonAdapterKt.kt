/*
 * Registers a null-safe EnumJsonAdapter for the given IValueEnum class on the builder, passing
 * along the optional unknownFallback.
 */
@file:JvmName("EnumValueJsonAdapterKt")

package com.welmebex.android.network.adapters

import com.squareup.moshi.Moshi
import app.mapping.EnumJsonAdapter
import com.welmebex.android.entities.IValueEnum
import kotlin.reflect.KClass

fun <T: IValueEnum> Moshi.Builder.addValueEnum(kClass: KClass<T>,
                                               unknownFallback: T? = null): Moshi.Builder {
    return add(kClass.java, EnumJsonAdapter.create(kClass.java, unknownFallback).nullSafe())
}
