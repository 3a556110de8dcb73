/*
 * A placement block that places nothing, with the companion keeping one shared instance to reuse.
 */
package app.deferred

import androidx.compose.ui.layout.Placeable

class EmptyLayoutBlock : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
        // Places nothing.
    }

    companion object {
        val instance = EmptyLayoutBlock()
    }
}
