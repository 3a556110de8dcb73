/*
 * Holds a banner's size, shape, fill flag, optional painter and mode, and hands them to one of two
 * composable calls chosen by whether mode is zero.
 */
package ui.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import kotlin.jvm.internal.t_2

private class BannerPainterContent(
    val size: Float,
    val shape: AnimationState,
    val filled: Boolean,
    val painter: Painter?,
    val mode: Int,
) {
    @Composable
    operator fun invoke() {
        if (mode == 0) {
            t_2.c(size, shape, filled, painter)
        } else {
            t_2.d(size, shape, filled, painter)
        }
    }
}
