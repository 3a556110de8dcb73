/*
 * Callback for DetailedPortfolioFilter that does nothing; DetailedPortfolioSettings passes it to
 * MoshiPreference.
 */
package app.filters

import com.welmebex.android.models.GlobalFilter

internal object DetailedPortfolioFilterNoOp : (GlobalFilter.DetailedPortfolioFilter)->Unit {
    override fun invoke(it: GlobalFilter.DetailedPortfolioFilter) {

    }
}
