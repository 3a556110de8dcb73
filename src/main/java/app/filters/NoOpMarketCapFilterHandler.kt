/*
 * Market cap filter callback whose invoke ignores its argument and returns.
 */
package app.filters

import com.welmebex.android.models.GlobalFilter

object NoOpMarketCapFilterHandler : (GlobalFilter.MarketCapFilter) -> Unit {
    override fun invoke(it: GlobalFilter.MarketCapFilter) {   }

}
