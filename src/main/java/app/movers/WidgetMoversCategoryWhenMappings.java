/*
 * Builds, once at class load, the table that gives TopGainers, TopLosers and MostActive the switch
 * cases 1, 2 and 3; every other ordinal keeps 0.
 */
package app.movers;

import com.welmebex.android.models.WidgetMoversCategory;

public abstract class WidgetMoversCategoryWhenMappings {
    // Maps each category's ordinal to its case index in switches over the enum.
    public static final int[] $SwitchMap$com$welmebex$android$models$WidgetMoversCategory;

    static {
        int[] mapping = new int[WidgetMoversCategory.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is swallowed so that slot
        // simply stays 0.
        try {
            mapping[WidgetMoversCategory.TopGainers.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WidgetMoversCategory.TopLosers.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WidgetMoversCategory.MostActive.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$models$WidgetMoversCategory = mapping;
    }
}
