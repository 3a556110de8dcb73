package cyrato

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.investor.allocationContent
import com.welmebex.android.models.CyraToStockItem

/**
 * Every argument except mode is passed unchanged to whichever card is drawn.
 */
class DelegatingComposable(
    private val mode: Int,
    private val title: String,
    private val items: List<CyraToStockItem>,
    private val modifier: Modifier
) {

    @Composable
    fun Content() {
        // Mode 0 draws the measured performance card, any other mode the allocation content.
        when (mode) {
            0 -> measuredPerformanceCard(modifier, title, items)
            else -> allocationContent(modifier, title, items)
        }
    }
}
