/*
 * Wraps a constraint layout Measurer as a placement lambda that, when called inside a placement
 * scope, lays out the stored measurables.
 */
package app.news3

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutPlacer(
    private val measurer: Measurer,
    private val constraints: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(constraints) }
    }
}
