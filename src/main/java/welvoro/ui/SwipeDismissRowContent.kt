/*
 * Draws one stock row in a RowScope by handing the stock, nowTime and two offsets, converted to
 * Dp, to WelvoRoRow. Clickable comes before padding, so the padded area also takes taps, and each
 * tap sends the ticker to onClick.
 */
package welvoro.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welmebex.android.models.TrendingItem
import java.time.LocalDateTime
import app.theme.Dimens

class SwipeDismissRowContent(
    private val modifier: Modifier,
    private val stock: TrendingItem.Stock,
    private val nowTime: LocalDateTime,
    private val dismissOffset: Float,
    private val dismissOffsetState: MutableFloatState,
    private val onClick: (String) -> Unit
) {
    @Composable
    operator fun invoke(p1: RowScope) = with(p1) {
        // Reading floatValue during composition subscribes to the state, so every offset change
        // recomposes the row. This local shadows the constructor field, which is reached through
        // the labelled this.
        val dismissOffset = dismissOffsetState.floatValue
        WelvoRoRow(
            stock, nowTime, dismissOffset.dp, this@SwipeDismissRowContent.dismissOffset.dp,
            modifier = modifier
                .clickable(
                    onClick = StockClickAction(
                        onClick = onClick,
                        stock = stock
                    )
                )
                .padding(vertical = Dimens.paddingVertical)
        )
    }
}
