/*
 * Keeps one value of type T as JSON in SharedPreferences under a fixed key, with an in-memory copy
 * in front of it. Reads decode storage only while the copy is null. Writes replace the copy, then
 * store or remove the key, and call onSetCallBack only for non-null values.
 */
package com.welmebex.android.repositories

import android.content.SharedPreferences
import android.util.Log
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

open class CachingField<T> (
    private val type: Class<T>,
    private val key: String,
    private val prefs: SharedPreferences,
    private val defaultValue: T? = null,
    val onSetCallBack: (T) -> Unit = { },
    vararg adapters: Any,
) {

    @Volatile
    private var _field: T? = null

    private val adapters = adapters

    val TAG : String = this::class.simpleName ?: "Unspecified"

    private val moshi: Moshi = Moshi.Builder().apply {
        // A Pair registers its first element as a Type and its second as that type's JsonAdapter,
        // and any other value is added as an adapter object.
        adapters.forEach {
            if (it is Pair<*, *>)
                add(it.first as Type, it.second as JsonAdapter<*>)
            else
                add(it)
        }
    }.build()

    open var field: T?
        get() {

            if (_field == null) {
                // With no stored key, a non-null default is encoded and then decoded into a fresh
                // copy. With a null default and no key, the field stays null, and the next read
                // checks storage again.
                val defaultJson = defaultValue?.let {
                    moshi.adapter(type).toJson(
                        it
                    )
                }
                val rawJson = prefs.getString(key, defaultJson)
                _field = rawJson?.let {
                    Log.d(TAG, "raw $key serialized: $rawJson")
                    val out = moshi.adapter(type).fromJson(rawJson)
                    Log.d(TAG, "get $key from CACHE: $out" )
                    out
                }
            } else {
                Log.d(TAG, "get $key from MEMORY: $_field" )
            }

            return _field
        }
        set(value) {
            _field = value
            Log.d(TAG, "set $key: $value")
            if (value != null) {
                val json = moshi.adapter(type).toJson(value)

                prefs.edit().apply {
                    putString(key, json)
                    apply()
                }

                onSetCallBack(value)
            }
            else
            {
                prefs.edit().remove(key).apply()
            }
        }
}
