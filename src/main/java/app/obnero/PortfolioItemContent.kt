/*
 * Holds one portfolio row's model, disabled flag, select, edit and delete callbacks and modifier
 * as a composable lambda, and renders them through PortfolioRow with those same arguments in the
 * same order.
 */
package app.obnero

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.models.PortfolioModel

class PortfolioItemContent(
    val model: PortfolioModel,
    val disabled: Boolean,
    val onSelect: (model: PortfolioModel) -> Unit,
    val onEdit: (model: PortfolioModel) -> Unit,
    val onDeleteConfirmed: (model: PortfolioModel) -> Unit,
    val modifer: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PortfolioRow(
            model,
            disabled,
            onSelect,
            onEdit,
            onDeleteConfirmed,
            modifer,
        )
    }
}
