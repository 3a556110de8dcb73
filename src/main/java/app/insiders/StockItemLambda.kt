package app.insiders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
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
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When nothing changed and skipping is allowed, the row is left as it was.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace id equals the key used for each stock item in the list builder.
                traceEventStart(
                    36380029,
                    changed,
                    -1,
                    "com.welmebex.android.ui.insiderstocks.InsidersStocksScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InsidersStocksFragment.kt:186)"
                )
            }
            // Every row gets the plain Modifier. Paddings and callbacks are fixed when the item is
            // built.
            InsiderRow(
                stock,
                now,
                startPadding,
                endPadding,
                bottomPadding,
                onExpertClick,
                onTabSelected,
                Modifier,
                composer,
                12611016
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
