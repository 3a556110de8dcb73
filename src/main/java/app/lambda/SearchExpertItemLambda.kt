/*
 * Holds an expert row's arguments so the row can be drawn later by invoking the object, which
 * forwards them unchanged to SearchExpertRow.
 */
package app.lambda

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.models.SearchItem

class SearchExpertItemLambda(
    val expert: SearchItem.Expert, val query: String,
    val onClick: (SearchItem.Expert) -> Unit, val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        SearchExpertRow(expert, query, onClick, modifier)
    }
}
