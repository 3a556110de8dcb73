/*
 * Turns one expert search result into lazy-list item content: the expert row, then a divider.
 */
package app.lambda

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.elements.ListDivider
import com.welmebex.android.models.SearchItem

internal class SearchExpertItem(
    private val expert: SearchItem.Expert,
    private val query: String,
    private val onClick: (SearchItem.Expert) -> Unit,
    private val modifier: Modifier
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The expert, query, callback and modifier are passed to the row unchanged.
        SearchExpertRow(expert, query, onClick, modifier)
        ListDivider()
    }
}
