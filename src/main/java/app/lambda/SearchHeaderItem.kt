/*
 * Lazy-list item that shows a section title from a string resource id, followed by a divider.
 */
package app.lambda

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.elements.ListDivider

internal class SearchHeaderItem(
    private val headerResId: Int
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        SearchSectionHeader(titleRes = headerResId)
        ListDivider()
    }
}
