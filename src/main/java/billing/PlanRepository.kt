package billing

import app.billing.plan.BluesnapPrice
import app.billing.plan.RemoteCampaign
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.PlanAndPeriod
import com.welmebex.android.entities.ProductPlan
import com.welmebex.android.network.responses.BluesnapCurrentPlanDetailsResponse
import com.welmebex.android.network.responses.BluesnapPaymentDetailsResponse
import kotlinx.coroutines.flow.Flow

interface PlanRepository {

    /**
     * Suspending calls that return a result or the suspension marker, and resume through the given
     * continuation.
     */
    suspend fun fetchPlans()

    suspend fun verifyPlan(plan: ProductPlan): BluesnapPaymentDetailsResponse?

    suspend fun loadCurrentPlan(): BluesnapCurrentPlanDetailsResponse?

    suspend fun upgradePlan(plan: ProductPlan,
                            price: Double,
                            currencyType: CurrencyType): Boolean

    /**
     * Returns a stream, not a single value.
     */
    fun mapPlanPrices(allPlans: List<PlanAndPeriod>,
                      remoteCampaign: RemoteCampaign?): Flow<Map<PlanAndPeriod, BluesnapPrice>>

}
