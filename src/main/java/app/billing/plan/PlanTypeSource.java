package app.billing.plan;

import com.welmebex.android.entities.PlanType;

public abstract class PlanTypeSource {

    /**
     * Each subclass reports exactly one PlanType.
     */
    public abstract PlanType getPlanType();

}
