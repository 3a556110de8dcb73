/*
 * Rank filter callback object that returns without using its argument.
 */
package app.filters

import com.welmebex.android.models.GlobalFilter

object RankFilterObserver : Function1<GlobalFilter.RankFilter, Unit> {
    override fun invoke(it: GlobalFilter.RankFilter) {
        //empty
    }
}
