/*
 * Maps each IxnoZaAgeGroupEnum ordinal to a switch case number: ALL_INVESTORS_AGE_GROUP is 1,
 * BEST_PERFORMING is 2, and any other constant stays 0.
 */
package app.ixnoza;

import com.welmebex.android.models.IxnoZaAgeGroupEnum;

// Ordinal lookup table for switches over IxnoZaAgeGroupEnum.
public abstract class AgeGroupSwitchMap {
    public static final int[] $SwitchMap$com$welmebex$android$models$IxnoZaAgeGroupEnum;

    static {
        int[] mapping = new int[IxnoZaAgeGroupEnum.values().length];
        try {
            // If a constant is missing at run time, the NoSuchFieldError is caught and that slot
            // keeps 0.
            mapping[IxnoZaAgeGroupEnum.ALL_INVESTORS_AGE_GROUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IxnoZaAgeGroupEnum.BEST_PERFORMING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$models$IxnoZaAgeGroupEnum = mapping;
    }
}
