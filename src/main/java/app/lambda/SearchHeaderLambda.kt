/*
 * Captures a banner's title resource, index range and modifier, and draws SearchPromoBanner with
 * them when invoked.
 */
package app.lambda

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SearchHeaderLambda(
    val titleRes: Int,
    val startIndex: Int,
    val endIndex: Int,
    val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        SearchPromoBanner(titleRes, startIndex, endIndex, modifier)
    }
}
