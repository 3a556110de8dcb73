/*
 * Chooses which ViewModelStoreOwner holds a shared ViewModel, by kind. Kind 0 uses what
 * attachStockTypeToParent returns for CRYPTO, and every other kind uses the parent fragment.
 */
package app.calnelor

import androidx.lifecycle.ViewModelStoreOwner
import com.welmebex.android.entities.StockTypeCondensed
import app.stockchart.attachStockTypeToParent

class OwnerProviderLambda (
    private val fragment: CalneLorFragment,
    private val kind: Int
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner =
        when (kind) {
            0 -> fragment.attachStockTypeToParent(StockTypeCondensed.CRYPTO)
            // requireParentFragment throws when this fragment is not nested in another fragment.
            1 -> fragment.requireParentFragment()
            else ->  fragment.requireParentFragment()
        }

}
