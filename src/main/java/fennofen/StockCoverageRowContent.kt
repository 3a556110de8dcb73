/*
 * Holds one coverage row's data and, when invoked, passes it to StockCoverageItemCompose by
 * position. The field order must therefore match that function's parameter order: two weights, the
 * flag, the time, the callback, then the two modifiers.
 */
package fennofen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.models.StockCoverageItem
import java.time.LocalDateTime

class StockCoverageRowContent(
    private val item: StockCoverageItem,
    private val firstWeight: Float,
    private val secondWeight: Float,
    private val isHighlighted: Boolean,
    private val nowTime: LocalDateTime,
    private val onSelect: (String) -> Unit,
    private val modifier: Modifier,
    private val clickModifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        StockCoverageItemCompose(
            item,
            firstWeight,
            secondWeight,
            isHighlighted,
            nowTime,
            onSelect,
            modifier,
            clickModifier
        )
    }
}
