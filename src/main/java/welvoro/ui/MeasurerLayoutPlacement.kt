/*
 * Wraps a ConstraintLayout Measurer and its measurables as a placement lambda. Each time it is
 * invoked in a placement scope, it hands the layout work to performLayout.
 */
package welvoro.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class MeasurerLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables)
    }
}
