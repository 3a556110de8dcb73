/*
 * Renders a title for titleRes: CardTitle when kind is 0, and SearchSectionHeader for any other
 * kind.
 */
package markets

import androidx.compose.runtime.Composable
import app.lambda.SearchSectionHeader

class ComposableForwarder(
    private val titleRes: Int,
    private val changedFlags: Int,
    private val kind: Int
) : @Composable () -> Unit {


        @Composable
        override fun invoke() {
            when (kind) {

                0 -> CardTitle(titleRes)
                else -> SearchSectionHeader(titleRes)
            }
        }
}
