/*
 * Supplies an owner chosen by ownerKind: 0 returns the fragment view model's sharedValue, and
 * every other value returns the fragment's hosting activity.
 */
package app.stockdetails

import androidx.lifecycle.ViewModelStoreOwner
import com.welmebex.android.ui.stockdetails.StockDetailFragemnt

class StockDetailOwnerLambda(
    private val fragment: StockDetailFragemnt,
    private val ownerKind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (ownerKind) {
            0 -> fragment.viewModel.sharedValue
            else -> requireActivity()
        }
    }

    private fun requireActivity(): ViewModelStoreOwner {
        return fragment.requireActivity()
    }

}
