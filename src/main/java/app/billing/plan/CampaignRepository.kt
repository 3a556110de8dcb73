package app.billing.plan

import com.welmebex.android.entities.PlanType

/**
 * The remote campaign offered to a user on the given plan, if one runs now.
 */
interface CampaignRepository {
    fun getActiveCampaign(userPlan: PlanType): RemoteCampaign?
}
