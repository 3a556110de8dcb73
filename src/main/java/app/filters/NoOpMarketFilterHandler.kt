/*
 * Market filter callback that takes a single-choice market selection and does nothing.
 */
package app.filters

import com.welmebex.android.models.GlobalSingleChoiceFilter

object NoOpMarketFilterHandler : (GlobalSingleChoiceFilter.MarketFilter) -> Unit {
    override fun invoke(it: GlobalSingleChoiceFilter.MarketFilter) {  }
}
