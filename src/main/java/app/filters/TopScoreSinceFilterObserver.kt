/*
 * Top-score-since filter callback object whose invoke body is empty.
 */
package app.filters

import com.welmebex.android.models.GlobalFilter

object TopScoreSinceFilterObserver : Function1<GlobalFilter.TopScoreSinceFilter, Unit> {
    override fun invoke(p1: GlobalFilter.TopScoreSinceFilter) {
    }
}
