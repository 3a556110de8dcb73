package dornero

import com.welmebex.android.models.PortfolioDorneRoModel
import com.welmebex.android.ui.BindingAdapters

suspend fun toggleHoldingLoading(
    frag: DorneRoFragment,
    holding: PortfolioDorneRoModel,
    originalIndex: Double,
): Boolean {
    // The loading indicator stays shown for the whole suspended check and is cleared before its
    // result is returned.
    BindingAdapters.setLoading(frag.binding?.root, true, null)
    val update = frag.dorneRoViewModel.checkOtherStatus(
        holding.portfolioId,
        holding.assetId,
        originalIndex,
    )
    BindingAdapters.setLoading(frag.binding?.root, false, null)

    return update
}
