/*
 * Serves the campaign that CampaignLoader kind 1 loads once. It returns null for users ranked at
 * or above PREMIUM and outside the campaign's start–end window.
 */
package app.filters

import app.billing.plan.RemoteCampaign
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.PlanType
import java.time.LocalDateTime
import timber.log.Timber

class CampaignRepository(moshi: Moshi) : app.billing.plan.CampaignRepository {
    init {
        Timber.d("init $this")
    }

    private val campaign
            = lazy(CampaignLoader(moshi, 1))

    override fun getActiveCampaign(userPlan: PlanType): RemoteCampaign? {
        return if (campaign.value == null || userPlan.priorityRank >= PlanType.PREMIUM.priorityRank) null
        else LocalDateTime.now().let { now ->
            (campaign.value as RemoteCampaign?)?.takeIf {
                // Both bounds are exclusive here, so nothing is returned at exactly startDate or
                // endDate.
                now.isAfter(it.startDate) && now.isBefore(it.endDate)
            }
        }
    }
}
