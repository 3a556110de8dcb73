/*
 * Emits the asset for vm.args after updating its transaction count through the portfolio
 * repository. The emitted value is null when the repository finds no asset.
 */
package app.jalviria

import com.welmebex.android.models.AssetItem
import com.welmebex.android.ui.jalviria.list.JalviRiaViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.portfolio.PortfolioTransactionRepository

internal suspend inline fun FlowCollector<AssetItem?>.loadTransactionsFlow(vm: JalviRiaViewModel) {
    val asset = (vm.portfolioRepository as PortfolioTransactionRepository).run {
        val asset = getAsset(vm.args)
        // The count update is skipped for a missing asset, but the second lookup below still runs
        // and its result is emitted.
        if (asset != null) {
            updateTransactionsCount(asset.assetId, asset.portfolioId, asset.isEditable)
        }
        
        // Load the asset again so the emitted item reflects the update above
        getAsset(vm.args)
    }
    emit(asset)
}
