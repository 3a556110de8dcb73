/*
 * Renders a column of four 60 dp pie chart samples, stacked from the top, as an object usable
 * wherever a no-argument composable lambda is expected.
 */
package app.ui.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Stacked small PieChart samples.
 */
class ChartsStackedLambda : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // One modifier is shared so that every chart gets the same 60 dp square.
        val pieSize = Modifier.size(60.dp)
        Column(verticalArrangement = Arrangement.Top) {
            SinglePieChart(percentage = 55f, color = Color.Red, modifier = pieSize)
            PieChart(listOf(PieSection(55f, Color.Green)), ratioNormalize = false, modifier = pieSize)
            PieChart(listOf(PieSection(55f, Color.Green)), ratioNormalize = false, modifier = pieSize)
            // Unlike the two charts above it, these fractional sections (0.55, 0.15 and 0.2,
            // summing to 0.9) are drawn with ratioNormalize set to true.
            PieChart(listOf(PieSection(0.55f, Color.Green), PieSection(0.15f, Color.Yellow), PieSection(0.2f, Color.Magenta)), ratioNormalize = true, modifier = pieSize, strokeWidth = Dp.Infinity, centerContent = ChartsComposables.centerContent)
        }
    }
}
