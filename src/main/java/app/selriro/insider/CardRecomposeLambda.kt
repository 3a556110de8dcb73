/*
 * Renders an InsiderHoldingsCard, passing title, items, onItemClick and modifier through
 * unchanged. The same card is produced whatever the value of kind.
 */
package app.selriro.insider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.models.InsiderRoleItem

@Composable
fun CardRecomposeLambda(
    kind: Int,
    title: String,
    items: List<InsiderRoleItem>,
    onItemClick: (InsiderRoleItem) -> Unit,
    modifier: Modifier
) {
    // Kind 0 and every other value reach identical calls.
    when (kind) {
        0 -> InsiderHoldingsCard(
            title = title,
            items = items,
            onItemClick = onItemClick,
            modifier = modifier
        )
        else -> InsiderHoldingsCard(
            title = title,
            items = items,
            onItemClick = onItemClick,
            modifier = modifier
        )
    }
}
