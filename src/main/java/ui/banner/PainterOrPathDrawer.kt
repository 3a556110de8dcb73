/*
 * Draws into a DrawScope either the given painter or, when there is none, a shape outline path
 * that is filled and/or stroked in the shape state's color.
 */
package ui.banner

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import components.ButtonComposables

private class PainterOrPathDrawer(
    private val painter: Painter?,
    private val shape: AnimationState,
    private val mode: Int,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        painter?.run {
            // The painter is drawn square, using the scope height for both sides, so a 100x40 area
            // gets a 40x40 image.
            drawScope.draw(size = Size(drawScope.size.height, drawScope.size.height))
        } ?: Path().let { path ->
            ButtonComposables.addShapeOutline(path, drawScope.size)
            // Mode 0 either fills or strokes depending on the shape; other modes fill and then outline it.
            if (mode == 0) {
                // In mode 0, a shape of neither of these two types draws nothing.
                if (shape is AgeGroupBindingHolder) {
                    drawScope.drawPath(path, shape.color)
                } else if (shape is StockDetailZFlowCollector) {
                    drawScope.drawPath(path, shape.color, style = Stroke(shape.strokeWidth))
                }
            } else {
                drawScope.drawPath(path, shape.color)
                // The outline reuses the fill color; shapes other than StockDetailZFlowCollector
                // get a 1-pixel stroke.
                val color = shape.color
                drawScope.drawPath(
                    path,
                    color,
                    style = Stroke(if (shape is StockDetailZFlowCollector) shape.strokeWidth else 1f)
                )
            }
        }

    }
}
