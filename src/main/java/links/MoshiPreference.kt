/*
 * Keeps one value of type T as JSON under a single SharedPreferences key, with an in-memory cache
 * in front of it. load parses the stored string, or the default's JSON when the key is absent, and
 * caches the result; later loads return the cache while it is non-null. setValue replaces the
 * cache and writes or removes the key at once, while save writes back whatever is cached.
 */
package links

import android.content.SharedPreferences
import androidx.core.content.edit
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import logging.AppLogger

class MoshiPreference<T>(
    private val type: Class<*>,
    private val key: String,
    private val preferences: SharedPreferences,
    private val default: T? = null,
    private val observer: (T) -> Any? = { _ -> },
    private vararg val adapters: Any,
) {
    @Volatile
    private var cachedValue: Any? = null

    // Pair entries register an adapter for one exact Type; anything else goes to Moshi's
    // add(Object), which reads its annotated adapter methods.
    private val moshi: Moshi = Moshi.Builder().apply {
        adapters.forEach { adapter ->
            if (adapter is Pair<*, *>) {
                add(adapter.first as Type, adapter.second as JsonAdapter<*>)
            } else {
                add(adapter)
            }
        }
    }.build()

    fun save() {
        if (cachedValue != null) {
            val serialized = moshi.adapter<Any>(type).toJson(cachedValue)
            preferences.edit { putString(key, serialized) }
        } else {
            preferences.edit { remove(key) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun load(): T? {
        return if (cachedValue == null) {
            // Serializing the default lets a missing key follow the same parse path as a stored
            // one.
            val defaultJson = default?.let { moshi.adapter<Any>(type).toJson(default) }
            // Any failure while reading or parsing the stored value falls back to the default.
            val result = runCatching {
                preferences.getString(key, defaultJson)?.let {
                    AppLogger.log("raw $key serialized: $it")
                    moshi.adapter<Any>(type).fromJson(it).also { json ->
                        AppLogger.log("get $key from CACHE: $json")
                    }
                }
            }.getOrNull()
            // A failed or null parse yields the default; if that is null too, the cache stays null
            // and the next load reads storage again.
            val value = result ?: default
            cachedValue = value
            value as T?
        } else {
            AppLogger.log("get $key from MEMORY: $cachedValue")
            cachedValue as T?
        }
    }

    fun setValue(value: T?) {
        cachedValue = value
        AppLogger.log("set $key: $value")
        if (value != null) {
            val serialized = moshi.adapter<Any>(type).toJson(value)
            preferences.edit { putString(key, serialized) }
            // The observer runs only for non-null values, so clearing the key notifies no one.
            observer(value)
        } else {
            preferences.edit { remove(key) }
        }
    }

    // The names that some callers use for load and setValue.
    fun get(): T? = load()

    fun set(value: T?) = setValue(value)

    /** The same value as a property (load on read, setValue on write). */
    var value: T?
        get() = load()
        // On the JVM this setter would otherwise also be named setValue(T) and clash with the
        // method above.
        @JvmName("assignValue") set(value) = setValue(value)
}
