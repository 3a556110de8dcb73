package app.selriro.insider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.welmebex.android.models.InsiderRoleItem

/**
 * Wraps the roles card as a plain Function2, with items, callback and modifier fixed at
 * construction.
 */
class InsiderSectionsComposable(
    private val items: List<InsiderRoleItem>,
    private val onSectionClick: (Any) -> Unit,
    private val modifier: Modifier
) : Function2<Composer, Int, Unit>  {

    @Composable
    override  operator fun invoke(composer: Composer, changed: Int) {
        InsiderRolesCard(items, onSectionClick, modifier)
    }
}
