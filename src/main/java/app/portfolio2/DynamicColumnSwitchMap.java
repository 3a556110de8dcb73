/*
 * Maps seven DynamicColumnEnum constants to case numbers 1 to 7, from SmartScore to InsiderSignal,
 * for switches over that enum; every other column keeps 0 and so matches no numbered case.
 */
package app.portfolio2;

import com.welmebex.android.models.DynamicColumnEnum;

public abstract class DynamicColumnSwitchMap {
    /**
     * Indexed by ordinal: SmartScore gives 1, MostProfitableAnalyst 5 and Price, which is not
     * listed, gives 0.
     */
    public static final int[] $SwitchMap$com$welmebex$android$models$DynamicColumnEnum;

    static {
        int[] mapping = new int[DynamicColumnEnum.values().length];
        // Per-constant try blocks mean a column missing at run time leaves just its own slot at 0.
        try {
            mapping[DynamicColumnEnum.SmartScore.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.AnalystPriceTarget.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.TopAnalystPriceTarget.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.CyraToSignal.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.MostProfitableAnalyst.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.MostAccurateAnalyst.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicColumnEnum.InsiderSignal.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$models$DynamicColumnEnum = mapping;
    }
}
