/*
 * Filters activity list items by rating, so an item passes when the view model's rank filter
 * contains its stars value.
 */
package cyrato.activity

import com.welmebex.android.models.CyraToActivityListItem
import com.welmebex.android.ui.stockdetails.hedgefundactivity.CyraToActivityViewModel

internal class CyraToActivityItemMapper(
    private val viewModel: CyraToActivityViewModel,
) : (CyraToActivityListItem) -> Boolean {
    override fun invoke(item: CyraToActivityListItem): Boolean =
        viewModel.rankFilter.containsRank(item.stars)
}
