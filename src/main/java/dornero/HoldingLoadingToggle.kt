/*
 * Shows loading on the fragment's root view while the view model updates a holding's purchase
 * price, then returns whether the update succeeded.
 */
package dornero

import com.welmebex.android.models.PortfolioDorneRoModel
import com.welmebex.android.ui.setLoading

suspend fun toggleHoldingLoading(
    frag: DorneRoFragment,
    holding: PortfolioDorneRoModel,
    originalIndex: Double,
): Boolean {
    (frag.binder?.root).setLoading(true, null)
    val update = frag.dorneRoViewModel.updatePurchasePrice(
        holding.portfolioId,
        holding.assetId,
        originalIndex,
    )
    (frag.binder?.root).setLoading(false, null)

    return update
}
