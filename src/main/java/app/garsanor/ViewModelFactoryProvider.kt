/*
 * Builds the traffic view model's factory when invoked, passing the fragment's current filterTypes
 * value as the ticker and its deviceFilterTypes value as the currency.
 */
package app.garsanor

import androidx.lifecycle.ViewModelProvider
import com.welmebex.android.ui.garsanor.GarsaNorFragment

class ViewModelFactoryProvider(
    private val fragment: GarsaNorFragment,
) : () -> ViewModelProvider.Factory {

    override fun invoke() = with(fragment) {
        StockTrafficViewModel.provideFactory(
            factory = factory,
            ticker = filterTypes.value,
            currencyType = deviceFilterTypes.value
        )
    }

}
