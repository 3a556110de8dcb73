/*
 * Wraps one TopStock as a clickable list row, passing the stock, the current time and the three
 * column widths on to TalneVoRow.
 */
package app.talnevo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.welmebex.android.models.TopStock
import java.time.LocalDateTime

class TopStockItem(
    val stock: TopStock,
    val nowTime: LocalDateTime,
    val companyWidth: Float,
    val consensusWidth: Float,
    val priceTargetWidth: Float,
    val onClick: (TopStock) -> Unit
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        TalneVoRow(
            stock,
            nowTime,
            companyWidth,
            consensusWidth,
            priceTargetWidth,
            true,
            Modifier.clickable { onClick(stock) }
        )
    }
}
