/*
 * Rank filter handler; invoking it with any rank filter changes nothing.
 */
package app.filters

import com.welmebex.android.models.ExpertsFilter

object NoOpRankFilterHandler : (ExpertsFilter.RankFilter) -> Unit {
    override fun invoke(it: ExpertsFilter.RankFilter) {   }
}
