/*
 * Describes one navigation action to the edit-transaction screen. It carries an optional
 * transaction and a required asset. The navigation component reads actionId to pick the
 * destination, and reads arguments to get a Bundle under the keys "transaction" and "asset"; a new
 * Bundle is built on every read. Because equals and hashCode compare fields, two directions with
 * equal transaction and asset count as equal.
 */
package app.jalviria

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.models.AssetItem
import com.welmebex.android.models.AssetTransactionItem
import java.io.Serializable

class ActionToEditTransactionFragment(
    public val transaction: AssetTransactionItem?,
    public val asset: AssetItem,
) : NavDirections {
    override val actionId: Int = R.id.action_jalviRiaFragment_to_editTransactionFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the declared class, not the instance, so a null transaction still
            // goes through putParcelable or putSerializable and is stored as a null value under
            // its key.
            if (Parcelable::class.java.isAssignableFrom(AssetTransactionItem::class.java)) {
                result.putParcelable("transaction", this.transaction as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AssetTransactionItem::class.java)) {
                result.putSerializable("transaction", this.transaction as Serializable?)
            } else {
                // This depends only on the class, so it throws on every read or on none.
                throw UnsupportedOperationException(AssetTransactionItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(AssetItem::class.java)) {
                result.putParcelable("asset", this.asset as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AssetItem::class.java)) {
                result.putSerializable("asset", this.asset as Serializable)
            } else {
                throw UnsupportedOperationException(AssetItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other !is ActionToEditTransactionFragment) {
            return false
        }
        if (transaction != other.transaction) {
            return false
        }
        if (asset != other.asset) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // A null transaction hashes as 0. For example, with a null transaction and an asset hash
        // of 5, the result is 31*0+5 = 5.
        var result = transaction?.hashCode() ?: 0
        result = 31 * result + asset.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ActionJalviRiaFragmentToEditTransactionFragment(transaction=$transaction, asset=$asset)"
    }
}
