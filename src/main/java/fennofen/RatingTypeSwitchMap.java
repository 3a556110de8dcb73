/*
 * At class load, fills an ordinal-indexed array with SELL 1, HOLD 2 and BUY 3. Other ordinals stay
 * 0, and a constant missing at runtime leaves its slot 0 through the caught NoSuchFieldError.
 */
package fennofen;

import com.welmebex.android.entities.RatingType;

// Maps RatingType ordinals to switch case indices.
public abstract class RatingTypeSwitchMap {
    public static final int[] $SwitchMap$com$welmebex$android$entities$RatingType;

    static {
        int[] mapping = new int[RatingType.values().length];
        try {
            mapping[RatingType.SELL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RatingType.HOLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RatingType.BUY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$RatingType = mapping;
    }

}
