/*
 * Draws one list entry as an expert row plus a divider, reading the query state so the row redraws
 * when the query changes.
 */
package fenvovex

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.lambda.SearchExpertRow
import app.ui.elements.ListDivider
import com.welmebex.android.models.SearchItem

private class ExpertItemContent(
    private val item: SearchItem,
    private val queryState: State<String>,
    private val onClick: (SearchItem.Expert) -> Unit,
    private val modifier: Modifier
) {
    @Composable
    fun LazyItemScope.invoke() {
        // The cast throws if the item is not an expert, so callers must only pass expert items.
        SearchExpertRow(
            item = item as SearchItem.Expert,
            query = queryState.value,
            onExpertClicked = onClick,
            modifier = modifier
        )
        ListDivider()
    }
}
