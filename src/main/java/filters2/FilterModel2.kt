/*
 * Exposes an enum preference holder as a sortable filter column. Each enum option becomes a row,
 * using its string resource when it has one and a fallback label otherwise. A coroutine keeps each
 * row's selected flag in step with the stored value. Selecting a row writes its value back to the
 * holder.
 */
package filters2

import com.welmebex.android.R
import com.welmebex.android.entities.WithStringRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.prefs.EnumPrefHolder
import app.label.ResourceText
import app.label.StringText
import app.label.TextLabel

class FilterModel2(
    private val originalFiler: EnumPrefHolder<*>,
    scope: CoroutineScope,
    override val position: Int,
    override val selectedIndex: Int? = null,
    override val isSorted: Boolean = true,
) : SortableColumns {

    override val items: List<FilterRowModel> = originalFiler.options.map {
        FilterRowModel(if (it is WithStringRes) it.stringRes else R.string.n_a, it)
    }

    val selectedOption = originalFiler.state

    /**
     * Labels the current choice, using the resource text when there is one and the enum name
     * otherwise. It stays null until the flow has a subscriber.
     */
    override val sortState = selectedOption.map<Enum<*>, TextLabel?> {
        if (it is WithStringRes) ResourceText(it.stringRes) else StringText(it.name)
    }
        .stateIn(scope, SharingStarted.WhileSubscribed(), null)

    /**
     * Declared after items, so the rows already exist when the collector first runs; on each new
     * setting only the matching row is marked selected.
     */
    init {
        scope.launch {
            originalFiler.state.collectLatest { filterSetting ->
                items.forEach { option ->
                    option.selected.value = filterSetting == option.value
                }
            }
        }
    }

    override val isExpanded = true

    override val isEnabled = false

    @Suppress("UNCHECKED_CAST")
    override fun select(row: FilterRowModel) =
        (originalFiler as EnumPrefHolder<Enum<*>>).setValue(row.value as Enum<*>)

    override val hasFilter: Boolean = false

    override fun clear() {
        originalFiler.persist()
    }

}
