/*
 * Rebuilds the allowed action list from the view model's filter toggles on every call, so toggle
 * changes apply to the next match without creating a new matcher.
 */
package garmeno

import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.models.ExpertListItemEntity
import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel

// Matches an expert entity against the actions enabled in the view model's action filter;
// nothing enabled means nothing matches.
class ExpertActionMatcher(private val viewModel: GarmeNoViewModel) : (ExpertListItemEntity) -> Boolean {

    override operator fun invoke(entity: ExpertListItemEntity): Boolean {
        val filter = viewModel.actionFilter
        val allowed = mutableListOf<ExpertOperationAction>()
        // A toggle whose value is null or false adds nothing; only an exact true enables it.
        if (filter.assigned.value == true) allowed.add(ExpertOperationAction.RATED)
        if (filter.upgraded.value == true) allowed.add(ExpertOperationAction.UPGRADED)
        if (filter.downgraded.value == true) allowed.add(ExpertOperationAction.DOWNGRADED)
        // One toggle can enable several actions: an entity whose action is LAST passes when only
        // the reiterated toggle is on.
        if (filter.reiterated.value == true) allowed.addAll(listOf(ExpertOperationAction.REITERATED, ExpertOperationAction.MAINTAINED, ExpertOperationAction.LAST))
        if (filter.initiated.value == true) allowed.addAll(listOf(ExpertOperationAction.INITIATED_COVERAGE, ExpertOperationAction.RESUMED_COVERAGE, ExpertOperationAction.HAS_STATUS))
        if (allowed.isEmpty()) return false
        for (action in allowed) {
            if (action == entity.operationAction) return true
        }
        return false
    }
}
