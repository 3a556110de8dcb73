/*
 * Renders a row for one trending stock, given a LocalDateTime timestamp, two paddings and a
 * modifier, by delegating entirely to WelvoRoRow.
 */
package welvoro.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.models.TrendingItem
import java.time.LocalDateTime

@Composable
fun TrendingStockRowContent(
    stock: TrendingItem.Stock,
    updatedAt: LocalDateTime,
    horizontalPadding: androidx.compose.ui.unit.Dp,
    verticalPadding: androidx.compose.ui.unit.Dp,
    modifier: Modifier
) {
    // Passes every argument unchanged to WelvoRoRow.
    WelvoRoRow(stock, updatedAt, horizontalPadding, verticalPadding, modifier)
}
