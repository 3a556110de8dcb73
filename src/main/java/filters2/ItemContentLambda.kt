/*
 * Holds one row's model, modifier and flags so a row composable can be re-run later; any kind
 * other than 0 or 1 reaches LockedFilterRow.
 */
package filters2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restart lambda that re-invokes one of the filter row composables; kind selects which one.
class ItemContentLambda(
    val item: FilterRowModel,
    val modifier: Modifier,
    val changedFlags: Int,
    val defaults: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * changed is ignored, and defaults passes through untouched.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> FilterItemRow(item, modifier, composer, updateChangedFlags(changedFlags or 1), defaults)
            1 -> FilterRow(item, modifier, composer, updateChangedFlags(changedFlags or 1), defaults)
            else -> LockedFilterRow(item, modifier, composer, updateChangedFlags(changedFlags or 1), defaults)
        }
    }
}
