/*
 * Turns an Android Drawable into a Compose Painter, choosing the painter by the drawable's
 * concrete type.
 */
package app.deferred

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import com.google.accompanist.drawablepainter.DrawablePainter

object PainterFactory {
    fun toPainter(drawable: Drawable?): Painter {
        return when(drawable) {
            is BitmapDrawable -> BitmapPainter(
                drawable.bitmap.asImageBitmap()
            )
            is ColorDrawable -> ColorPainter(Color(drawable.color))
            // A null drawable yields a transparent painter, so callers always get something they
            // can draw.
            null -> ColorPainter(Color.Transparent)
            else -> {
                // mutate() keeps state changes made through the painter off other drawables loaded
                // from the same resource.
                DrawablePainter(drawable.mutate())
            }
        }
    }
}
