/*
 * Builds ordinal-to-case tables at class load for ConsensusRating (1 to 6), TopStock.QuantityGroup
 * (ALL and MOST, 1 and 2) and RatingType (1 to 4), each exposed through a public static final
 * array. A further table for EarningReleaseTime is filled in the same way.
 */
package markets;

import com.welmebex.android.entities.ConsensusRating;
import com.welmebex.android.entities.EarningReleaseTime;
import com.welmebex.android.entities.RatingType;
import com.welmebex.android.models.TopStock;

// Maps enum ordinals to switch case indices.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$welmebex$android$entities$ConsensusRating;
    public static final int[] $SwitchMap$com$welmebex$android$models$TopStock$QuantityGroup;
    public static final int[] $SwitchMap$com$welmebex$android$entities$RatingType;

    static {
        // Case numbers follow the rating scale, from NONE at 1 and STRONG_SELL at 2 up to
        // STRONG_BUY at 6.
        int[] is = new int[ConsensusRating.values().length];
        // Each try guards one constant, so a NoSuchFieldError for a missing constant skips only
        // that slot.
        try {
            is[ConsensusRating.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ConsensusRating.STRONG_SELL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ConsensusRating.SELL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ConsensusRating.NEUTRAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ConsensusRating.BUY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ConsensusRating.STRONG_BUY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$ConsensusRating = is;
        // A QuantityGroup constant other than ALL or MOST reads 0, which matches none of the
        // numbered cases.
        int[] is1 = new int[TopStock.QuantityGroup.values().length];
        try {
            is1[TopStock.QuantityGroup.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[TopStock.QuantityGroup.MOST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$models$TopStock$QuantityGroup = is1;
        // Same numbers as the RatingType table in CountryRatingSwitchMaps, but a separate array
        // owned by this class.
        int[] is2 = new int[RatingType.values().length];
        try {
            is2[RatingType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[RatingType.BUY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[RatingType.HOLD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is2[RatingType.SELL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$RatingType = is2;
        // Sized like the others, with 0 for any EarningReleaseTime constant besides AFTER_HOURS
        // and PRE_MARKET.
        int[] is3 = new int[EarningReleaseTime.values().length];
        try {
            is3[EarningReleaseTime.AFTER_HOURS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is3[EarningReleaseTime.PRE_MARKET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
