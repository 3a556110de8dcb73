/*
 * Wraps a talneVoRow call on the stored stock as a composable lambda. It forwards the time, the
 * three width fractions, the highlight flag and the modifier.
 */
package app.talnevo

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.welmebex.android.models.TopStock
import java.time.LocalDateTime

internal class TopStockRowComposable(
    private val stock: TopStock,
    private val time: LocalDateTime,
    private val fraction1: Float,
    private val fraction2: Float,
    private val fraction3: Float,
    private val highlighted: Boolean,
    private val modifier: Modifier,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        // The second invoke parameter is ignored; only the stored changed value, with its lowest
        // bit forced on, reaches talneVoRow.
        stock.talneVoRow(
            time,
            fraction1,
            fraction2,
            fraction3,
            highlighted,
            modifier,
            p1,
            changed or 1
        )
    }
}
