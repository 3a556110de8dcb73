/*
 * Holds an enum choice as a state flow, seeded from preferences when a key and preferences are
 * given, else from the default. Changes stay in memory until persist writes the current value
 * back. With no preferences, persist does nothing.
 */
package app.prefs

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import links.MoshiPreference

class EnumPrefHolder<T: Enum<T>>(
    enumClass: Class<T>,
    defaultEnum: T,
    preferenceData: Pair<String, SharedPreferences>? = null,
    enumList: List<T> = enumClass.enumConstants.toList(),
) {

    val options = enumList

    private val cache = preferenceData?.let {
        MoshiPreference(
            enumClass,
            it.first,
            it.second,
            defaultEnum
        )
    }

    private val mutableState = MutableStateFlow(
        this.cache?.load() ?: defaultEnum
    )

    val state = mutableState.asStateFlow()

    fun setValue(newValue: T) {
        mutableState.value = newValue
    }

    fun persist() {
        cache?.setValue(state.value)
    }
}
