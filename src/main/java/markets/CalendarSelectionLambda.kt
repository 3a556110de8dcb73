/*
 * No-argument callback that hands the current selection to onSelect, in a form chosen by kind.
 */
package markets

import androidx.compose.runtime.MutableIntState
import com.welmebex.android.ui.calendar.CalendarList

class CalendarSelectionLambda(
    private val onSelect: (Any) -> Unit,
    private val selectedIndex: MutableIntState,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Throws if the index lies outside CalendarList.entries.
            0 -> onSelect(CalendarList.entries[selectedIndex.intValue])
            else -> onSelect(selectedIndex.intValue == 1)
        }
    }
}
