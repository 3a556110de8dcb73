/*
 * Keeps an activity list item only when its action matches a filter entry that the view model's
 * action filter currently contains.
 */
package cyrato.activity

import com.welmebex.android.models.CyraToActionFilterEnum
import com.welmebex.android.models.CyraToActivityListItem
import com.welmebex.android.ui.stockdetails.hedgefundactivity.CyraToActivityViewModel

internal class CyraToActivityFilterPredicate(
    private val viewModel: CyraToActivityViewModel,
) : (CyraToActivityListItem) -> Boolean {
    /**
     * An action with no matching entry returns false.
     */
    override fun invoke(item: CyraToActivityListItem): Boolean =
        CyraToActionFilterEnum.entries.firstOrNull { it.networkEnum == item.action }
            ?.let { viewModel.actionFilter.contains(it) } ?: false
}
