/*
 * Maps RatingType ordinals to case numbers (BUY 1, HOLD 2, SELL 3, NONE 4) so a switch on a rating
 * can branch on an int. Unlisted constants keep 0.
 */
package garmeno;

import com.welmebex.android.entities.RatingType;

public abstract class RatingTypeSwitchMap {
    public static final int[] $SwitchMap$com$welmebex$android$entities$RatingType;

    static {
        // Sized by values(), so any ordinal is a valid index. The table is built once at class
        // load and then published.
        int[] ratingTypeMap = new int[RatingType.values().length];
        try {
            ratingTypeMap[RatingType.BUY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ratingTypeMap[RatingType.HOLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ratingTypeMap[RatingType.SELL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ratingTypeMap[RatingType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$RatingType = ratingTypeMap;
    }
}
