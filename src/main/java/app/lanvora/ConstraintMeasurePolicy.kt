/*
 * Measures a constraint layout by passing the incoming constraints, the layout direction, the
 * inline constraint set and the children to a shared Measurer, then reports the size it returns.
 * Two MutableState values are read and their results ignored, so Compose reruns measure when
 * either changes. measurePolicyID picks the placement object, and every choice gets the same
 * Measurer and children.
 */
package app.lanvora

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.LayoutInformationReceiver
import androidx.constraintlayout.compose.Measurer
import app.obvitia.PerformLayoutLambda
import app.news3.ConstraintLayoutPlacer
import welvoro.ui.MeasurerLayoutPlacement
import welvoro.ui.MeasurerPlacement
import welvoro.ui.PerformLayoutAction

class ConstraintMeasurePolicy(
    val measurePolicyScope: MutableState<Int>,
    val measurer: Measurer,
    val constraintSetForInlineDsl: ConstraintSetForInlineDsl,
    val layoutInformationReceiverState: MutableState<LayoutInformationReceiver?>,
    val measurePolicyID: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Read so that a change of this state is observed during measure.
        measurePolicyScope.value

        // performMeasure is a Measurer extension, so with(measurer) brings it into scope; the
        // fixed final argument is passed unchanged, and the returned width and height become this
        // layout's size.
        val size = with(measurer) {
            performMeasure(
                constraints,
                layoutDirection,
                constraintSetForInlineDsl,
                measurables,
                257
            )
        }
        // Read before placement so that a change of this state is observed.
        layoutInformationReceiverState.value

        // The placement block is only stored here and runs later, in the placement phase, after
        // this measure has returned.
        return layout(
            size.width,
            size.height,
            placementBlock = when (measurePolicyID) {
                // An id outside 0 to 4, such as 7 or -1, falls through to the else branch.
                0 -> LayoutPlacementAction(measurer, measurables)
                1 -> PerformLayoutLambda(measurer, measurables)
                2 -> ConstraintLayoutPlacer(measurer, measurables)
                3 -> MeasurerPlacement(measurer, measurables)
                4 -> PerformLayoutAction(measurer, measurables)
                else -> MeasurerLayoutPlacement(measurer, measurables)
            }
        )
    }
}
