/*
 * Singleton predicate that is true when a dividends graph entry has no earnings tooltip.
 */
package app.calendar2

import com.welmebex.android.network.responses.DividendsGraphDataResponse

object HasNoEarningsToolTipPredicate : (DividendsGraphDataResponse) -> Boolean {
    override fun invoke(item: DividendsGraphDataResponse): Boolean = item.earningsToolTip == null
}
