package app.prefs

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import links.MoshiPreference

/**
 * Holds one enum value in a StateFlow; with no preferences pair it lives only in memory.
 */
class EnumPrefHolder<T: Enum<T>>(
    type: Class<T>,
    initialValue: T,
    cache: Pair<String, SharedPreferences>? = null,
    fullOptions: List<T> = type.enumConstants.toList(),
) {

    val options = fullOptions

    private val cache = cache?.let {
        MoshiPreference(
            type,
            it.first,
            it.second,
            initialValue
        )
    }

    private val mutableState = MutableStateFlow(
        this.cache?.load() ?: initialValue
    )

    val state = mutableState.asStateFlow()

    /**
     * Changes only the in-memory state; nothing is written until persist is called.
     */
    fun setValue(newValue: T) {
        mutableState.value = newValue
    }

    /**
     * Does nothing when no preferences pair was given.
     */
    fun persist() {
        cache?.setValue(state.value)
    }
}
