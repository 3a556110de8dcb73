package app.billing.plan

import com.welmebex.android.entities.PlanType

abstract class PlanTypeSource {

    /**
     * Each subclass reports exactly one PlanType.
     */
    abstract val planType: PlanType

}
