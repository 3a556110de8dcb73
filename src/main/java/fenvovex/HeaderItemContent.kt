/*
 * Draws a section header row from a header item's title resource, followed by a divider.
 */
package fenvovex

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.lambda.SearchSectionHeader
import app.ui.elements.ListDivider
import com.welmebex.android.models.SearchItem

private class HeaderItemContent(
    private val item: SearchItem
) {
    @Composable
    fun LazyItemScope.invoke() {
        // Throws if the item is not a header.
        SearchSectionHeader(titleRes = (item as SearchItem.Header).titleRes)
        ListDivider()
    }
}
