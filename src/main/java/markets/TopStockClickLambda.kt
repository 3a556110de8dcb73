/*
 * Click callback that sends the captured stock's ticker to onSelect.
 */
package markets

import com.welmebex.android.models.TopStock

class TopStockClickLambda(
    private val onSelect: (String) -> Unit,
    private val stock: TopStock

) : Function0<Unit> {

    override fun invoke() {
        onSelect(stock.ticker)
    }
}
