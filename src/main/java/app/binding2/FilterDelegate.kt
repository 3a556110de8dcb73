/*
 * Exposes a SearchHistoryProvider property as a MoshiPreference for one single-choice filter,
 * stored in the owner's history preferences. The first getValue builds it with the default, a
 * no-op callback and a filter JSON adapter, and every later call returns that cached object.
 */
package app.binding2

import android.util.Log
import com.welmebex.android.models.GlobalSingleChoiceFilter
import app.filters.SearchHistoryProvider
import app.filter.json.GlobalSingleChoiceFilterJsonAdapter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import links.MoshiPreference

class FilterDelegate<F : GlobalSingleChoiceFilter<*>>(
    private val type: Class<F>,
    private val default: F,
    private val initialValues: List<Enum<*>>
) : ReadOnlyProperty<SearchHistoryProvider, MoshiPreference<F>> {

    private var cachedValue: MoshiPreference<F>? = null
    /**
     * Anonymous classes have no simple name, hence the fallback.
     */
    private val logTag = this::class.simpleName ?: "Unspecified"

    override fun getValue(thisRef: SearchHistoryProvider, property: KProperty<*>): MoshiPreference<F> {
        // For example, owner class Search and property sort give the key "Search_sort".
        val fieldName = "${thisRef::class.simpleName}_${property.name}"
        Log.d(logTag, "Filter Delegate getValue: field name = $fieldName")

        return cachedValue ?: MoshiPreference(
            type,
            fieldName,
            thisRef.history.preferences,
            default,
            LambdaDispatcher.ignoreFilterChoice,
            Pair(
                type,
                GlobalSingleChoiceFilterJsonAdapter(type, initialValues)
            )
        ).also {
            cachedValue = it
        }
    }
}
