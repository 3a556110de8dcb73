/*
 * Describes the edit-portfolio action, which carries one PortfolioType under the key
 * "portfolioType". arguments stores it as Parcelable or Serializable, depending on what
 * PortfolioType implements, and throws if it implements neither. equals and hashCode depend on
 * portfolioType alone.
 */
package app.binding2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.entities.PortfolioType
import java.io.Serializable

class OpenEditDetailedPortfolioDirections(val portfolioType: PortfolioType
) : NavDirections {
    override val actionId: Int = R.id.openEditDetailedPortfolioFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch depends only on the PortfolioType class, so every instance behaves the
            // same. An enum reaches the Serializable branch because java.lang.Enum implements
            // Serializable.
            if (Parcelable::class.java.isAssignableFrom(PortfolioType::class.java)) {
                result.putParcelable("portfolioType", this.portfolioType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PortfolioType::class.java)) {
                result.putSerializable("portfolioType", this.portfolioType as Serializable)
            } else {
                // The exception appears when arguments is read, not when the object is
                // constructed.
                throw UnsupportedOperationException(PortfolioType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenEditDetailedPortfolioDirections) return false

        if (portfolioType != other.portfolioType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = portfolioType.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenEditDetailedPortfolioFragment(portfolioType=$portfolioType)"
    }
}
