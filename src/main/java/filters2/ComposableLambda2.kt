/*
 * Adapts composables to the (Composer, Int) restart shape: arg carries the first argument, cast by
 * kind when invoked, and the stored padding and flags are passed back each time.
 */
package filters2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import markets.MarketsScreen

// Restart lambda; kind 0 and 1 re-invoke a filter composable, kind 2 the markets content.
class ComposableLambda2 private constructor(
    val kind: Int,
    val padding: Float,
    val flags: Int,
    val arg: Any
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes kind at 2 and stores the modifier as arg, so this instance always takes the markets
     * branch.
     */
    constructor(padding: Float, modifier: Modifier, flags: Int) : this(2, padding, flags, modifier)

    constructor(filter: FilterKindSingle, padding: Float, flags: Int, kind: Int) : this(kind, padding, flags, filter)

    /**
     * The incoming i is ignored; the captured flags with bit 0 set are used instead, which marks
     * the call as forced.
     */
    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            0 -> FilterContent(arg as FilterKind, padding, composer, updateChangedFlags(flags or 1))
            1 -> LockableFilterContent(arg as FilterKindSingle, padding, composer, updateChangedFlags(flags or 1))
            else           -> MarketsScreen.Content(padding, arg as Modifier, composer, updateChangedFlags(flags or 1))
        }
    }
}
