/*
 * Places the given measurables through the measurer inside the placement scope it is invoked with.
 */
package app.obvitia

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class PerformLayoutLambda constructor(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override operator fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is an extension declared inside Measurer, so the measurer must be the
        // receiver here.
        with(measurer) {
            scope.performLayout(measurables)
        }
    }
}
