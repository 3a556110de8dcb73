package transaction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.models.AssetItem
import com.welmebex.android.models.AssetTransactionItem

/**
 * The asset transactions list's way to the edit screen (action_jalviRiaFragment_to_editTransactionFragment):
 * the transaction to edit (null for a new one) and its asset, under the edit screen's argument names.
 */
data class EditTransactionDirections(
    val transaction: AssetTransactionItem?,
    val asset: AssetItem
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_jalviRiaFragment_to_editTransactionFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("transaction", transaction)
            putParcelable("asset", asset)
        }
}
