/*
 * Supplies the view-model factory on demand, reading the fragment's factory and ticker argument
 * only when invoked.
 */
package app.addstock

import com.welmebex.android.ui.addstock.AddStockDialogFragment

class AssistedFactoryProvider(
    private val fragment: AddStockDialogFragment
) : () -> AddStockViewModelFactory {
    override fun invoke(): AddStockViewModelFactory {
        return AddStockViewModelFactory(
            fragment.factory,
            fragment.navArgs.ticker
        )
    }
}
