/*
 * A table cell that draws a text label with a colour signal and optional bold weight. It sorts by
 * a separate raw value rather than by the shown text.
 */
package filters2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.welmebex.android.core_ui.ColorSignal
import com.welmebex.android.ui.compose.CellType
import app.label.TextLabel

data class SimpleTableModel(
    val value: Comparable<*>?,
    val valueText: TextLabel,
    val colorSignal: ColorSignal = ColorSignal.BASE_TEXT,
    val cellType: CellType = CellType.NUMBER,
    val maxLines: Int = 1,
    val isBold: Boolean = false,
) : ComposableCell {

    @Composable
    override fun Content(modifier: Modifier) {
        // With the default NUMBER cell type, the text sits at CenterEnd.
        val align = when (cellType) {
            CellType.TEXT_LEFT -> Alignment.CenterStart
            CellType.NUMBER -> Alignment.CenterEnd
            CellType.TEXT_CENTER -> Alignment.Center
        }
        SignalTextCell(
            text = valueText,
            modifier = modifier,
            signal = colorSignal,
            alignment = align,
            maxLines = maxLines,
            weight = if (isBold) FontWeight.Bold else null
        )
    }

    /**
     * The other cell must be a SimpleTableModel or the cast throws. A null value sorts before any
     * non-null value.
     */
    override fun compareTo(other: ComposableCell): Int =
        compareValues(value, (other as SimpleTableModel).value)
}
