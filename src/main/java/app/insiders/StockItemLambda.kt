/*
 * Draws one insider stock row as a lazy list item, forwarding the stock, current time, paddings
 * and both callbacks to InsiderRow with a plain Modifier. The list builder creates one of these
 * for each stock, keyed by company name, with 0.33f start and end padding.
 */
package app.insiders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.InsidersStock
import java.time.LocalDateTime

class StockItemLambda(
    private val stock: InsidersStock,
    private val now: LocalDateTime,
    private val startPadding: Float,
    private val endPadding: Float,
    private val bottomPadding: Float,
    private val onExpertClick: (ExpertParcel) -> Unit,
    private val onTabSelected: (String) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        InsiderRow(
            stock,
            now,
            startPadding,
            endPadding,
            bottomPadding,
            onExpertClick,
            onTabSelected,
            Modifier
        )
    }
}
