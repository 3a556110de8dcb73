package app.ratings.ui;

import com.welmebex.android.entities.RatingType;

/**
 * Switch case numbers for RatingType: BUY 1, SELL 2. Any other constant keeps 0 and matches no
 * case.
 */
public abstract class RatingTypeWhenMappings {
    // Maps each rating type's ordinal to its case index in switches over the enum.
    public static final int[] $SwitchMap$com$welmebex$android$entities$RatingType;

    static {
        int[] mapping = new int[RatingType.values().length];
        try {
            mapping[RatingType.BUY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RatingType.SELL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$RatingType = mapping;
    }
}
