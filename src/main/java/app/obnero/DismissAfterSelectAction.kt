/*
 * Menu item handler that hands its portfolio to the parent action first and then collapses the
 * menu by clearing menuExpanded.
 */
package app.obnero

import androidx.compose.runtime.MutableState
import com.welmebex.android.models.PortfolioModel

class DismissAfterSelectAction(
    val parentAction: (PortfolioModel) -> Unit,
    val model: PortfolioModel,
    val menuExpanded: MutableState<Boolean>,
    val variant: Int
) : () -> Unit {
    override fun invoke() {
        parentAction(model)
        menuExpanded.value = false
    }
}
