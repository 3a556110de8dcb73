/*
 * Filter predicate that keeps a LorviLor row only when the view model's rank filter contains that
 * row's ranking.
 */
package app.lorvilor

import com.welmebex.android.models.LorviLor
import com.welmebex.android.ui.stockdetails.lorvilor.LorviLorViewModel

class ActivityVisibilityPredicate(
    val viewModel: LorviLorViewModel
) : (Any?) -> Boolean {
    override fun invoke(obj: Any?): Boolean {
        val param = obj as LorviLor
        return viewModel.rankFilter.containsRank(param.ranking)
    }
}
