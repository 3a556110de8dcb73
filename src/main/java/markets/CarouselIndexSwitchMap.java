/*
 * Builds, once at class load, a table from CarouselIndex ordinals to the case numbers 1 to 3 for
 * the three futures indices.
 */
package markets;

import com.welmebex.android.models.CarouselIndex;

// Maps enum ordinals to switch case indices.
public abstract class CarouselIndexSwitchMap {
    public static final int[] $SwitchMap$com$welmebex$android$models$CarouselIndex;

    static {
        // Sized by values().length so every ordinal has a slot; constants not set below keep 0.
        int[] is = new int[CarouselIndex.values().length];
        try {
            is[CarouselIndex.FUTURE_SNP_500.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CarouselIndex.FUTURE_DOW_JONES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CarouselIndex.FUTURE_DOW_NASDAQ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$models$CarouselIndex = is;
    }
}
