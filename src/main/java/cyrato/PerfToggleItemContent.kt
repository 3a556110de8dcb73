/*
 * Wraps a single measuredPerformanceLegend call, so a legend's color, label, checked flag and
 * modifier can be held in an object and drawn later through Content.
 */
package cyrato

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class PerfToggleItemContent(
    private val color: Color,
    private val label: String,
    private val checked: Boolean,
    private val modifier: Modifier
) {
    @Composable
    fun Content() {
        measuredPerformanceLegend(color, label, checked, modifier)
    }
}
