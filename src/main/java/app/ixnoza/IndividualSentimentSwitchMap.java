/*
 * Maps each IndividualIxnoZaEnum ordinal to a switch case number: ALL_INVESTORS is 1,
 * BEST_PERFORMING_INVESTORS is 2, and other constants stay 0.
 */
package app.ixnoza;

import com.welmebex.android.models.IndividualIxnoZaEnum;

// Ordinal lookup table for switches over IndividualIxnoZaEnum.
public abstract class IndividualSentimentSwitchMap {
    public static final int[] $SwitchMap$com$welmebex$android$models$IndividualIxnoZaEnum;

    static {
        int[] mapping = new int[IndividualIxnoZaEnum.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is caught so its slot keeps
        // 0.
        try {
            mapping[IndividualIxnoZaEnum.ALL_INVESTORS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IndividualIxnoZaEnum.BEST_PERFORMING_INVESTORS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$models$IndividualIxnoZaEnum = mapping;
    }
}
