/*
 * Pairs a single-choice filter class with a new adapter for it built from the given constants.
 */
@file:JvmName("FilterEnumListConverterKt")

package com.welmebex.android.network.adapters

import com.welmebex.android.models.GlobalSingleChoiceFilter

fun <E: Enum<E>, T: GlobalSingleChoiceFilter<E>> filterAdapterSingleSelectPair(type: Class<T>, initialValue: List<E>) = Pair(type, GlobalSingleChoiceFilterAdapter<E, T>(type, initialValue))
