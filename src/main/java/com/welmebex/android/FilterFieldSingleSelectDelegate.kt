/*
 * Supplies a CachingField for a FilterCache property; the field is built on the first read and
 * reused on later reads. Its storage key joins the owner's class name and the property name, and
 * it stores through the owner's shared preferences using a single-select adapter built from the
 * type and initial values.
 */
package com.welmebex.android

import android.util.Log
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.network.adapters.filterAdapterSingleSelectPair
import com.welmebex.android.repositories.CachingField
import com.welmebex.android.repositories.FilterCache
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FilterFieldSingleSelectDelegate<E: Enum<E>, T: GlobalSingleChoiceFilter<E>>(val type: Class<T>, val default: T, private val initialValues: List<E>): ReadOnlyProperty<FilterCache, CachingField<T>> {

    private var _backingField: CachingField<T>? = null
    val TAG: String = this::class.simpleName ?: "Unspecified"

    override fun getValue(thisRef: FilterCache, property: KProperty<*>): CachingField<T> {
        // For example, property sortFilter on class MyCache yields the key MyCache_sortFilter.
        val fieldName = thisRef::class.simpleName + "_" + property.name
        Log.d(TAG, "Filter Delegate getValue: field name = $fieldName" )
        if (_backingField == null) {
            _backingField = CachingField(type = type, key = fieldName, sharedPrefs = thisRef.sharedPrefs.sharedPrefs, defaultValue = default, extraWork = { _ ->}, customAdapter = filterAdapterSingleSelectPair(type, initialValues))
        }
        return _backingField!!
    }
}
