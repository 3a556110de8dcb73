/*
 * Wraps a sectorLegendRow call as a composable lambda, passing the stored color, style and
 * modifier, and sets the lowest bit of changed.
 */
package app.talnevo

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class TalneVoHeaderComposable(
    private val color: Long,
    private val style: Int,
    private val modifier: Modifier,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        sectorLegendRow(color, style, modifier, p1, changed or 1)
    }
}
