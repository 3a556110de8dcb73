/*
 * Holds a set of enum values as a mutable state flow backed by a JSON set preference. On creation
 * it uses the preference's in-memory value if one is present. Otherwise it reads and parses the
 * stored string and caches the result for later reads.
 */
package app.prefs

import android.content.SharedPreferences
import android.util.Log
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.MutableStateFlow
import links.MoshiSetPreference

class PrefValueState<T : Enum<T>>(
    type: Class<T>,
    pair: Pair<String, SharedPreferences>,
    default: List<T>? = null,
    enumList: List<T> = listOf(*type.enumConstants)
) {

    val options = enumList

    val cache = MoshiSetPreference(
        Types.newParameterizedType(Set::class.java, type),
        pair.first,
        pair.second,
        default?.toSet() ?: emptySet<T>()
    )

    // Reads the stored set from memory, else from the preferences, else falls back to the default
    private val mutableState = MutableStateFlow(
        run {
            val loaded: Any?
            if (cache.cachedValue == null) {
                // Serializing the default means a missing key parses back to the default. For
                // example, a default of [A, B] is read back as the set {A, B}.
                val serializedDefault =
                    if (cache.defaultValue != null) cache.moshi.adapter<Any>(cache.type).toJson(cache.defaultValue) else null
                // A failed read or parse becomes null inside runCatching and then falls back to
                // the preference's default, so it does not throw here.
                loaded = runCatching {
                    val string = cache.prefs.getString(cache.key, serializedDefault)
                    if (string != null) {
                        Log.d(cache.tag, "raw ${cache.key} serialized: $string")
                        val parsed = cache.moshi.adapter<Any>(cache.type).fromJson(string)
                        Log.d(cache.tag, "get ${cache.key} from CACHE: $parsed")
                        parsed
                    } else {
                        null
                    }
                }.getOrNull() ?: cache.defaultValue
                cache.cachedValue = loaded
            } else {
                Log.d(cache.tag, "get ${cache.key} from MEMORY: ${cache.cachedValue}")
                loaded = cache.cachedValue
            }
            // If this is null, the state starts from default, else an empty set.
            loaded as Set<T>?
        } ?: default?.toSet() ?: emptySet()
    )

    /**
     * This is the mutable flow itself, so callers can set values, but nothing in this class writes
     * them back to the preference.
     */
    val state = mutableState

    /**
     * Joins the current values with commas, giving an empty string for an empty set.
     */
    override fun toString(): String = mutableState.value.joinToString()
}
