/*
 * Builds lookup tables that map each constant of three enums, by ordinal, to a small case number
 * starting at 1, so switch statements over those enums can branch on a fixed number. Each table is
 * sized to its enum's values() length and filled once in the static initializer.
 */
package app.portfolio2;

import com.welmebex.android.entities.ConsensusRating;
import com.welmebex.android.entities.IxnoZa;
import com.welmebex.android.entities.SentimentRating;

public abstract class SentimentSwitchMaps {
    public static final int[] $SwitchMap$com$welmebex$android$entities$IxnoZa;
    public static final int[] $SwitchMap$com$welmebex$android$entities$SentimentRating;
    public static final int[] $SwitchMap$com$welmebex$android$entities$ConsensusRating;

    static {
        // Example: if NEUTRAL had ordinal 4, is[4] would become 5; slots for constants not listed
        // stay 0, which matches no numbered case.
        int[] is = new int[IxnoZa.values().length];
        try {
            is[IxnoZa.NA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[IxnoZa.UNKNOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[IxnoZa.VERY_NEGATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[IxnoZa.NEGATIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[IxnoZa.NEUTRAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[IxnoZa.POSITIVE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[IxnoZa.VERY_POSITIVE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$IxnoZa = is;
        int[] is1 = new int[SentimentRating.values().length];
        try {
            is1[SentimentRating.BULLISH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[SentimentRating.NEUTRAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[SentimentRating.BEARISH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$SentimentRating = is1;
        // ConsensusRating numbers run 1 to 6 from NONE through STRONG_BUY in the order listed
        // here, whatever the enum's declared order.
        int[] is2 = new int[ConsensusRating.values().length];
        try {
            is2[ConsensusRating.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[ConsensusRating.STRONG_SELL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[ConsensusRating.SELL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is2[ConsensusRating.NEUTRAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is2[ConsensusRating.BUY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is2[ConsensusRating.STRONG_BUY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$ConsensusRating = is2;
    }
}
