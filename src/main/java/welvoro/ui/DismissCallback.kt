/*
 * Confirm-state callback for a swipe-to-dismiss row that reports the current stock's ticker
 * whenever a non-default target value is proposed.
 */
package welvoro.ui

import androidx.compose.material.DismissValue
import androidx.compose.runtime.State
import com.welmebex.android.models.TrendingItem

internal class DismissCallback(
    private val onDismiss: (String) -> Unit,
    private val stockState: State<TrendingItem.Stock>,
) : (DismissValue) -> Boolean {
    override fun invoke(dismissValue: DismissValue): Boolean {
        if (dismissValue != DismissValue.Default)
            onDismiss(stockState.value.ticker)

        // Always rejecting the change keeps the row in place.
        return false
    }
}
