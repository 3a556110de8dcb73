/*
 * Describes navigation to the individual investor screen by pairing the action id with a Bundle
 * that carries one ExpertParcel. A new Bundle is built on every read of arguments, and the type's
 * runtime interfaces decide whether it is stored as Parcelable or Serializable.
 */
package app.myperformance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.models.ExpertParcel
import java.io.Serializable

data class OpenIndividualInvestorDirections(
    val investorPerformance: ExpertParcel
) : NavDirections {
    override val actionId: Int = R.id.openIndividualInvestorFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both interfaces is stored
            // with putParcelable under the key investorPerformance.
            if (Parcelable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
                result.putParcelable("investorPerformance", this.investorPerformance as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
                result.putSerializable("investorPerformance", this.investorPerformance as Serializable)
            } else {
                // This runs only if ExpertParcel implements neither interface, and it fails when
                // arguments is read rather than at construction.
                throw UnsupportedOperationException("${ExpertParcel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    override fun toString(): String {
        return "OpenIndividualInvestorFragment(investorPerformance=$investorPerformance)"
    }
}
