/*
 * Asks for a refresh of the given portfolio type and passes whether the selection holds an active
 * item.
 */
package app.obnero

import com.welmebex.android.ui.portfolio.obnero.ObneRoViewModel

public suspend fun ObneRoCheck(viewModel: ObneRoViewModel, type: String) {
    // A null selection yields false through the == true check.
    val hasActive = viewModel.selectedPortfolio.value?.first?.any { it.isActive } == true
    viewModel.refreshPortfolio(type, hasActive)
}
