/*
 * Holds the arguments of one timerNumberPair call so that the composable can be run again as a
 * (Composer, Int) callback. Each run ignores the incoming changed value. Instead it sets the
 * lowest bit of the stored changedFlags and passes the result through updateChangedFlags.
 */
package app.plans.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class GradientComposableLambda(
    private val colorStart: androidx.compose.ui.graphics.Color,
    private val colorEnd: androidx.compose.ui.graphics.Color,
    private val gradientColor: androidx.compose.ui.Modifier,
    private val backgroundModifier: androidx.compose.ui.Modifier,
    private val changedFlags: Int,
): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        timerNumberPair(
            colorStart= colorStart,
            colorEnd= colorEnd,
            gradientColor= gradientColor,
            backgroundModifier= backgroundModifier,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
