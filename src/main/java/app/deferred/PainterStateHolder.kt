/*
 * Pairs a painter with a ColumnSpacers state and substitutes a transparent ColorPainter when no
 * painter is given, so painter is never null.
 */
package app.deferred

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

class PainterStateHolder(painter: Painter?, val state: ColumnSpacers) : RemoteBannerRepository {
    val painter = painter ?: ColorPainter(Color.Transparent)
}
