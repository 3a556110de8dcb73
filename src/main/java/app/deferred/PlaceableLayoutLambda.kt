package app.deferred

import androidx.compose.ui.layout.Placeable

/**
 * Layout placement callback that places [placeable] at the origin.
 */
class PlaceableLayoutLambda(
    val placeable: Placeable,
) : (Any?) -> Any? {
    /**
     * placeRelative mirrors the position in right-to-left layouts, so this sits at the start
     * corner.
     */
    override fun invoke(p1: Any?): Any? = with(p1 as Placeable.PlacementScope) {
        placeable.placeRelative(0, 0)
    }
}
