/*
 * Builds two int arrays once, at class load, indexed by enum ordinal and holding 1-based case
 * numbers. Java zero-fills new arrays, so any constant not listed maps to 0. Each store sits in
 * its own try block, so a constant absent at runtime raises NoSuchFieldError, leaves its slot at 0
 * and does not skip the stores after it.
 */
package app.notifications.manage;

import com.welmebex.android.entities.ExpertType;
import com.welmebex.android.models.RankFilterEnum;

// Maps ExpertType and RankFilterEnum ordinals to switch case indices.
public abstract class ExpertAndRankFilterSwitchMap {
    /**
     * Sized by ExpertType.values().length: INSTITUTIONAL gives 1, USER gives 2, any other ordinal
     * gives 0.
     */
    public static final int[] $SwitchMap$com$welmebex$android$entities$ExpertType;
    /**
     * FIVE_STAR to NOT_RANKED give 1 to 6 in order, so THREE_STAR reads 3 and an unlisted constant
     * reads 0.
     */
    public static final int[] $SwitchMap$com$welmebex$android$models$RankFilterEnum;

    static {
        int[] expertMapping = new int[ExpertType.values().length];
        try {
            expertMapping[ExpertType.INSTITUTIONAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            expertMapping[ExpertType.USER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$ExpertType = expertMapping;
        // The second array is built only after the first is published, and the two share no state.
        int[] rankMapping = new int[RankFilterEnum.values().length];
        try {
            rankMapping[RankFilterEnum.FIVE_STAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rankMapping[RankFilterEnum.FOUR_STAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            rankMapping[RankFilterEnum.THREE_STAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            rankMapping[RankFilterEnum.TWO_STAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            rankMapping[RankFilterEnum.ONE_STAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            rankMapping[RankFilterEnum.NOT_RANKED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$models$RankFilterEnum = rankMapping;
    }
}
