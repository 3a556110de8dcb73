/*
 * Builds a diagonal gradient brush from the theme palette's colors; reading the animated value
 * here makes callers recompose each frame, so the gradient's end point sweeps out and back
 * continuously.
 */
package app.ui.elements

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import app.theme.customColorsPalette

@Composable
fun shimmerBrush(label: String): Brush = MaterialTheme.customColorsPalette.colors.run {
    val transition = rememberInfiniteTransition(label = label)
    // Runs from 0 to 1000 over 800 ms, then reverses back to 0, forever.
    val translateAnim = transition.animateFloat(
        initialValue = 0f, targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation =
            tween(800), repeatMode = RepeatMode.Reverse
        ), label = label
    )
    // Equal x and y keep the end point on the diagonal from the top-left origin.
    Brush.linearGradient(
        this,
        start = Offset.Zero,
        end = Offset(x = translateAnim.value, y = translateAnim.value)
    )
}
