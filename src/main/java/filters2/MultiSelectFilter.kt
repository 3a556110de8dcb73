/*
 * Multi-select filter over the options of a PrefValueState, whose state flow holds the set of
 * chosen enum values. Rows are built from the options unless they are passed in. A coroutine in
 * the given scope keeps each row's selected flag matching that set. select and toggle write new
 * sets into the flow, which drives sortState's label and allSelectedState. clear writes the
 * current set to the backing preference as JSON.
 */
package filters2

import android.util.Log
import com.welmebex.android.R
import com.welmebex.android.entities.WithStringRes
import filterutils.defaultFilterCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.label.ResourceText
import app.label.StringText
import app.label.TextLabel
import logging.AppLogger
import app.prefs.PrefValueState

class MultiSelectFilter(
    val state: PrefValueState<*>,
    scope: CoroutineScope,
    override val position : Int,
    rows : List<FilterRowModel>? = null,
    override val multiSelect : Boolean = false,
    private val isSmartScore: Boolean = false,
) : ChartFilterHolder {

    override val selectedIndex : Int? = null

    override val isSorted = false

    override val isExpanded = false

    private val enabled = true

    @Suppress("UNCHECKED_CAST")
    private val rows: List<FilterRowModel> = rows ?: state.options.map {
        FilterRowModel((it as? WithStringRes)?.stringRes ?: R.string.n_a, it)
    }

    val allLabel = ResourceText(R.string.all)
    val anyLabel: TextLabel? = ResourceText(R.string.any)

    @Suppress("UNCHECKED_CAST")
    override val sortState: StateFlow<TextLabel?> =
        state.state.mapLatest { selection ->
            // No choice shows anyLabel, one shows its own text, all of them allLabel, else the count.
            when {
                selection.isEmpty() -> anyLabel
                selection.size == 1 -> (selection.first() as Enum<*>).let {
                    if (it is WithStringRes) ResourceText(it.stringRes) else StringText(it.name)
                }
                // This case is checked after the size-1 case. So when there is only one option and
                // it is picked, the label shows that option's text rather than allLabel.
                selection.size == state.options.size -> allLabel
                else -> StringText(selection.size.toString())
            }
        }.stateIn(scope, SharingStarted.WhileSubscribed(), anyLabel)
    /**
     * True only when the chosen set equals all options. An empty set gives false, even though
     * isValueSelected treats an empty set as everything.
     */
    override val allSelectedState: StateFlow<Boolean> =
        state.state.mapLatest { it == state.options.toSet() }.stateIn(scope, SharingStarted.WhileSubscribed(), false)

    /**
     * rows is initialized above this block, so items is already filled when the collector first
     * runs.
     */
    init {
        scope.launch {
            // Keeps each row's selected flag in step with the stored set.
            state.state.collectLatest { selected ->
                items.forEach { it.selected.value = it.value in selected }
            }
        }
    }

    override val hasFilter: Boolean
        get() = state.state.value.isNotEmpty()

    /**
     * Adds the row's value when its flag is off and removes it when it is on. The flag itself
     * changes afterwards through the collector in init. The casts require state.state to be a
     * MutableStateFlow.
     */
    override fun select(row: FilterRowModel) {

        AppLogger.log("updateSelection, value ${row.value}, isSelected = ${row.selected.value}")
        @Suppress("UNCHECKED_CAST")
        if (!row.selected.value) {
            (state.state as MutableStateFlow<Set<Any?>>).value = state.state.value + row.value as Enum<*>
        } else {
            (state.state as MutableStateFlow<Set<Any?>>).value = state.state.value - row.value as Enum<*>
        }

    }

    override val isEnabled: Boolean
        get() = enabled

    /** The smart score filter is a premium one (its column shows PRO); the others are open to all plans. */
    override fun isLocked(): Boolean = isSmartScore

    /**
     * allSelected is the current state: when everything is chosen the selection is cleared to the
     * empty set, otherwise every option is picked.
     */
    override fun toggle(allSelected: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (state.state as MutableStateFlow<Set<Any?>>).value = if (allSelected) emptySet() else state.options.toSet()
    }

    override fun clear() {
        // Writes the current selection to the backing preference as JSON, or removes it
        val preference = state.cache
        // Without a cache preference, nothing is written.
        if (preference != null) {
            val value = state.state.value
            preference.cachedValue = value
            Log.d(preference.tag, "set ${preference.key}: $value")
            if (value != null) {
                // The adapter is looked up by the preference's type. onSetCallBack runs after
                // apply has queued the write.
                val json = preference.moshi.adapter<Any>(preference.type).toJson(value)
                val editor = preference.prefs.edit()
                editor.putString(preference.key, json)
                editor.apply()
                preference.onSetCallBack.invoke(value)
            } else {
                preference.prefs.edit().remove(preference.key).apply()
            }
        }
    }

    override val items: List<FilterRowModel>
        get() = rows

    override fun isPartiallySelected(): Boolean {
        // True when at least 2 and fewer than all options are chosen. With 5 options, 2 to 4
        // chosen counts, while 1 or 5 does not.
        return state.options.size.let { totalSize -> state.state.value.size.let { it in 2 until totalSize } }
    }

    override fun isDefaultSelection(): Boolean  {
        return defaultFilterCheck()
    }

    /**
     * An empty selection means no filtering, so every value, null included, counts as selected.
     */
    fun isValueSelected(value: Enum<*>?): Boolean = state.state.value.let {
        it.isEmpty() || value in it
    }

    /** [isValueSelected] under the names the trending list's handlers call (welvoro.ui). */
    fun valueFor(value: Enum<*>?): Boolean = isValueSelected(value)

    /**
     * Another alias for isValueSelected.
     */
    fun lookup(value: Enum<*>?): Boolean = isValueSelected(value)

    override fun toString(): String = state.toString()
}
