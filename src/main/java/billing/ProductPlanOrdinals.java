/*
 * Builds one int table sized to the ProductPlan constant count. It maps each listed constant's
 * ordinal to a case number from 1 to 6; for example, PLUS_YEARLY gives 6.
 */
package billing;

import com.welmebex.android.entities.ProductPlan;

/**
 * Switch table mapping {@link ProductPlan} ordinals to case indices.
 */
public abstract class ProductPlanOrdinals {
    public static final int[] $SwitchMap$com$welmebex$android$entities$ProductPlan;

    static {
        // Unlisted constants stay 0. Each guarded write skips a constant that is absent at run
        // time rather than failing class initialization.
        int[] ordinals = new int[ProductPlan.values().length];
        try {
            ordinals[ProductPlan.DASHBOARD_PREMIUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductPlan.PREMIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductPlan.DASHBOARD_ULTIMATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductPlan.ULTIMATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductPlan.PLUS_MONTHLY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductPlan.PLUS_YEARLY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$ProductPlan = ordinals;
    }
}
