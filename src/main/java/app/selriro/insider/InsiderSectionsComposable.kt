package app.selriro.insider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.models.InsiderRoleItem

/**
 * Wraps the roles card as a composable function, with items, callback and modifier fixed at
 * construction.
 */
class InsiderSectionsComposable(
    private val items: List<InsiderRoleItem>,
    private val onSectionClick: (Any) -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        InsiderRolesCard(items, onSectionClick, modifier)
    }
}
