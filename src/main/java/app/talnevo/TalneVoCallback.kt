/*
 * Routes one callback by its kind. Kinds 0, 1 and 2 cast the argument to a TopStock and return a
 * Boolean. Any other kind passes the argument to the view model's onResponse along with its tag
 * and the label "getRealTimeStockQuotes", then returns Unit.
 */
package app.talnevo

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.models.TopStock
import com.welmebex.android.ui.talnevo.TalneVoViewModel

import kotlin.jvm.internal.Lambda

// kinds 0-2 test a stock against a filter, any other kind handles a quotes response
class TalneVoCallback(
    val viewModel: TalneVoViewModel,
    val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * Any kind other than 0 or 1 falls to the sector filter, but invoke only calls this for kinds
     * 0 to 2.
     */
    fun matchesFilter(stock: TopStock): Boolean =
        when (kind) {
            0 -> viewModel.stockRatingFilter.accepts(stock.stockRating)
            1 -> viewModel.marketCapFilter.accepts(stock.marketCap)
            else -> viewModel.sectorFilter.accepts(stock.sector)
        }

    override fun invoke(p1: Any?): Any =
        when (kind) {
            // An argument of the wrong type fails the cast with ClassCastException.
            0, 1, 2 -> matchesFilter(p1 as TopStock)
            else -> {
                val response = p1 as NetworkResponse<*, *>
                viewModel.onResponse(
                    viewModel.tag, response, "getRealTimeStockQuotes"
                )
                Unit
            }
        }
}
