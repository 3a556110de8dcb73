/*
 * Runs placement for a constraint layout: when invoked with a placement scope, it calls the
 * Measurer's performLayout extension on the children, so the Measurer decides the positions.
 */
package app.lanvora

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * Places the measured children through the [Measurer].
 */
class LayoutPlacementAction(
    val measurer: Measurer,
    val placeables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(measurer) {
        scope.performLayout(placeables)
    }
}
