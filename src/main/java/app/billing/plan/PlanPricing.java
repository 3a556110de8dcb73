package app.billing.plan;

import com.welmebex.android.entities.PlanAndPeriod;

import java.text.DecimalFormat;

import runtime.Lazy;
import runtime.LazyKt;

public abstract class PlanPricing {

    public abstract PlanAndPeriod getPlanAndPeriod();

    public abstract String getPriceText();
    public abstract String getPeriodLabel();

    public abstract DecimalFormat formatPrice(String priceText);

    /**
     * Both lazies use the same initializer class. Only the index, 0 or 1, tells them apart, so it
     * must stay paired with its field.
     */
    public final Lazy decimalFormat = LazyKt.lazy(new PlanPricingInitializer(this, 0));

    public final Lazy priceValue = LazyKt.lazy(new PlanPricingInitializer(this, 1));

    public abstract Double getPriceValue();

}
