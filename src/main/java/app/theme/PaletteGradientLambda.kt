/*
 * Gives a horizontal gradient brush from the palette's error color to its gradientEnd color, built
 * anew on every call.
 */
package app.theme

import androidx.compose.ui.graphics.Brush

class PaletteGradientLambda(val palette: RankFilterDefault) : Function0<Brush> {

    override fun invoke(): Brush = Brush.horizontalGradient(
        colors = listOf(
            palette.error,
            palette.gradientEnd
        )
    )
}
