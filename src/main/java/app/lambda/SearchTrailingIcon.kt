/*
 * Picks the search field's trailing icon from the current query text.
 */
package app.lambda

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class SearchTrailingIcon(
    private val queryState: MutableState<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading queryState.value here makes the icon recompose on each change, so empty text
        // shows Search and any character switches it to Close.
        Icon(
            imageVector = if (queryState.value.isNotEmpty()) Icons.Default.Close else Icons.Default.Search,
            contentDescription = ""
        )
    }
}
