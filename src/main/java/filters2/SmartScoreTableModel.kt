/*
 * A table cell that shows a score octagon centred in its box and sorts by the raw score.
 */
package filters2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.callbacks.SmartScoreOctagonFun

data class SmartScoreTableModel(
    val score: Int?
) : ComposableCell {
    @Composable
    override fun Content(modifier: Modifier) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center,
        ) {
            SmartScoreOctagonFun(
                score,
                size = CellLargeSize
            )
        }
    }

    /**
     * A null score sorts before any number; for example, null comes before 3. The other cell must
     * also be a SmartScoreTableModel.
     */
    override fun compareTo(other: ComposableCell): Int =
        compareValues(score, (other as SmartScoreTableModel).score)
}
