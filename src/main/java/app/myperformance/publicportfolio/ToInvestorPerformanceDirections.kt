/*
 * Navigation directions from the success dialog to the investor performance screen. They carry one
 * ExpertParcel under the key "investorPerformance". Equality and hashCode depend only on that
 * parcel, so two directions with equal parcels compare equal.
 */
package app.myperformance.publicportfolio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.models.ExpertParcel
import java.io.Serializable

class ToInvestorPerformanceDirections(
    val investorPerformance: ExpertParcel

) : NavDirections {

    override val actionId = R.id.action_publicPortfolioSuccessDialogFrag_to_investorPerformanceFrag

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read of arguments.
            val result = Bundle()
            // The check is made on the class at runtime, and Parcelable takes precedence over
            // Serializable. If ExpertParcel is neither, reading arguments throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
                result.putParcelable("investorPerformance", this.investorPerformance as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
                result.putSerializable("investorPerformance", this.investorPerformance as Serializable)
            } else {
                throw UnsupportedOperationException(ExpertParcel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ToInvestorPerformanceDirections -> false
            investorPerformance != other.investorPerformance -> false
            else -> true
        }

    }

    /**
     * The hash uses the same single field as equals, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        return investorPerformance.hashCode()
    }

    override fun toString(): String {
        return "ActionPublicPortfolioSuccessDialogFragToInvestorPerformanceFrag(investorPerformance=$investorPerformance)"
    }
}
