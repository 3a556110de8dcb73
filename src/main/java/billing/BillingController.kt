package billing

import androidx.fragment.app.FragmentActivity
import app.billing.plan.GooglePrice
import com.welmebex.android.entities.PlanAndPeriod
import com.welmebex.android.models.PurchaseError
import kotlinx.coroutines.flow.Flow

interface BillingController {

    /**
     * A suspending call: connects to the store when needed, then reloads its products and the
     * user's subscriptions.
     */
    suspend fun refreshSubscriptions()

    /**
     * The plan and period that the user's store purchases give for the current plan.
     */
    fun observeBluesnapPlans(): Flow<PlanAndPeriod?>

    /**
     * Returns nothing, so the outcome is not reported through this call.
     */
    fun launchPurchase(
        activity: FragmentActivity,
        price: GooglePrice
    )

    /**
     * The store's prices of the given plans; an offer tagged with offerTag wins over the base plan.
     */
    fun observePlans(
        offerTag: String?,
        planAndPeriods: List<PlanAndPeriod>
    ): Flow<Map<PlanAndPeriod, GooglePrice>>

    /** Emits once each purchase has been handled. */
    fun observeCurrentPlan(): Flow<Unit>

    /** The purchase errors that the plans screen reports. */
    fun observePurchaseErrors(): Flow<PurchaseError>
}
