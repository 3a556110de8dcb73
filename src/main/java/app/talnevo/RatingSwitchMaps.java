/*
 * Builds two lookup tables, indexed by enum ordinal, that turn TopStock.QuantityGroup and
 * RatingType constants into small case numbers for switch statements: ALL=1 and MOST=2, then
 * NONE=1, BUY=2, HOLD=3 and SELL=4. Each array has one slot per enum constant, so any constant not
 * listed keeps the value 0.
 */
package app.talnevo;

import com.welmebex.android.entities.RatingType;
import com.welmebex.android.models.TopStock;

public abstract class RatingSwitchMaps {
    public static final int[] $SwitchMap$com$welmebex$android$models$TopStock$QuantityGroup;
    public static final int[] $SwitchMap$com$welmebex$android$entities$RatingType;

    static {
        int[] quantityGroups = new int[TopStock.QuantityGroup.values().length];
        // Each entry is set in its own try block, so if a constant is missing at run time
        // (NoSuchFieldError), only that slot stays 0 and the others still fill.
        try {
            quantityGroups[TopStock.QuantityGroup.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            quantityGroups[TopStock.QuantityGroup.MOST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$models$TopStock$QuantityGroup = quantityGroups;
        // Example: if HOLD had ordinal 2, ratingTypes[2] would hold 3, and a switch would reach
        // its HOLD case through that value.
        int[] ratingTypes = new int[RatingType.values().length];
        try {
            ratingTypes[RatingType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ratingTypes[RatingType.BUY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ratingTypes[RatingType.HOLD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ratingTypes[RatingType.SELL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$RatingType = ratingTypes;
    }
}
