/*
 * Placement step for a ConstraintLayout measure policy: run in a placement scope, it lets the
 * Measurer place the placeables it has already measured.
 */
package welvoro.ui

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

private class PerformLayoutAction(
    private val measurer: Measurer,
    private val placeables: List<Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, placeables)
    }
}
