/*
 * Describes navigation to the individual investor screen. actionId names the destination, and
 * arguments puts the single ExpertParcel into a Bundle under "investorPerformance". equals and
 * hashCode look only at that value, so two directions with equal parcels count as equal.
 */
package app.binding2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.models.ExpertParcel
import java.io.Serializable

class OpenIndividualInvestorDirections(
        val investorPerformance: ExpertParcel
) : NavDirections {
    override val actionId: Int = R.id.openIndividualInvestorFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            run {
                // The type test checks the class at runtime, so every call takes the same branch.
                // If ExpertParcel is neither Parcelable nor Serializable, the getter throws
                // instead of returning a Bundle without the key.
                if (Parcelable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
                    result.putParcelable("investorPerformance", this.investorPerformance as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
                    result.putSerializable("investorPerformance", this.investorPerformance as Serializable)
                } else {
                    throw UnsupportedOperationException(ExpertParcel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is OpenIndividualInvestorDirections) return false

        if (investorPerformance != other.investorPerformance) return false
        return true
    }

    override fun hashCode(): Int {
        var result = investorPerformance.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenIndividualInvestorFragment(investorPerformance=$investorPerformance)"
    }
}
