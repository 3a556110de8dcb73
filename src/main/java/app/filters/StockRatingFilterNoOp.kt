/*
 * Callback for StockRatingFilter whose invoke does nothing.
 */
package app.filters

import com.welmebex.android.models.GlobalFilter

internal object StockRatingFilterNoOp : (GlobalFilter.StockRatingFilter)->Unit {
    override fun invoke(it: GlobalFilter.StockRatingFilter) {

    }
}
