/*
 * Fills two int lookup tables, for AnalystGroupFilterEnum and ConsensusRating, that map each
 * listed constant's ordinal to a case number so a switch can branch on an int. Both tables are
 * built once in the static initializer.
 */
package garmeno;

import com.welmebex.android.entities.ConsensusRating;
import com.welmebex.android.models.AnalystGroupFilterEnum;

public abstract class AnalystConsensusSwitchMap {
    public static final int[] $SwitchMap$com$welmebex$android$models$AnalystGroupFilterEnum;
    public static final int[] $SwitchMap$com$welmebex$android$entities$ConsensusRating;

    static {
        int[] groupFilterMap = new int[AnalystGroupFilterEnum.values().length];
        // If a constant is missing from the enum at run time, the NoSuchFieldError is dropped.
        // That slot stays 0 and the later entries are still set.
        try {
            groupFilterMap[AnalystGroupFilterEnum.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            groupFilterMap[AnalystGroupFilterEnum.BEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$models$AnalystGroupFilterEnum = groupFilterMap;
        // Ratings get 1 through 6, in order from NONE to STRONG_BUY. For example, STRONG_SELL's
        // ordinal reads back 2, and any unlisted constant reads 0.
        int[] consensusRatingMap = new int[ConsensusRating.values().length];
        try {
            consensusRatingMap[ConsensusRating.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            consensusRatingMap[ConsensusRating.STRONG_SELL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            consensusRatingMap[ConsensusRating.SELL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            consensusRatingMap[ConsensusRating.NEUTRAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            consensusRatingMap[ConsensusRating.BUY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            consensusRatingMap[ConsensusRating.STRONG_BUY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$ConsensusRating = consensusRatingMap;
    }
}
