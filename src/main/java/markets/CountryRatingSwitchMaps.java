/*
 * Builds two lookup tables at class load: five CountryFilterEnum constants get case numbers 1 to
 * 5, and RatingType NONE, BUY, HOLD and SELL get 1 to 4.
 */
package markets;

import com.welmebex.android.entities.RatingType;
import com.welmebex.android.models.CountryFilterEnum;

// Maps enum ordinals to switch case indices.
public abstract class CountryRatingSwitchMaps {
    public static final int[] $SwitchMap$com$welmebex$android$models$CountryFilterEnum;
    public static final int[] $SwitchMap$com$welmebex$android$entities$RatingType;

    static {
        // Country order here differs from CountryFilterSwitchMap, with UK at 2 and CANADA at 3, so
        // each table must be read only with the switch it was built for.
        int[] is = new int[CountryFilterEnum.values().length];
        try {
            is[CountryFilterEnum.US.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CountryFilterEnum.UK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CountryFilterEnum.CANADA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CountryFilterEnum.AUSTRALIA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CountryFilterEnum.GERMANY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$models$CountryFilterEnum = is;
        // A separate array sized to RatingType; for example, with SELL at ordinal 3, is1[3]
        // becomes 4.
        int[] is1 = new int[RatingType.values().length];
        try {
            is1[RatingType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[RatingType.BUY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[RatingType.HOLD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[RatingType.SELL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$RatingType = is1;
    }
}
