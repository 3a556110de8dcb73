/*
 * Shows a stock's total, converted with toString, as bold body text. The receiver scope is
 * required by the signature but is not used in the body.
 */
package welvoro.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.ui.elements.bodyText
import com.welmebex.android.models.TrendingItem

@Composable
fun BoxWithConstraintsScope.StockPieChartLabel(stock: TrendingItem.Stock) {
    bodyText(text = stock.total.toString(), fontWeight = FontWeight.Bold)
}
