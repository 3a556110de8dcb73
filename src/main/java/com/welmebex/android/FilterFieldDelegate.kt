/*
 * Exposes the single-select delegate as a FilterCache extension, so cache properties declared with
 * by get a CachingField that is built on first read.
 */
package com.welmebex.android

import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.repositories.CachingField
import com.welmebex.android.repositories.FilterCache
import kotlin.properties.ReadOnlyProperty

fun <E: Enum<E>, T: GlobalSingleChoiceFilter<E>> FilterCache.cachingFilterSingleSelect(type: Class<T>, default: T, initialValues: List<E>): ReadOnlyProperty<FilterCache, CachingField<T>> =
    FilterFieldSingleSelectDelegate(type, default, initialValues)
