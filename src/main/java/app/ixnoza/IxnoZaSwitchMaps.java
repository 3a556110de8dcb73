/*
 * Holds three ordinal-to-case tables, each filled once when the class loads, for switches over
 * IndividualIxnoZaEnum, IxnoZa and IxnoZaLastChangeEnum. Each array is sized by its enum's
 * values().length and indexed by ordinal(); listed constants get case numbers counting up from 1,
 * and any other constant stays 0.
 */
package app.ixnoza;

import com.welmebex.android.entities.IxnoZa;
import com.welmebex.android.models.IndividualIxnoZaEnum;
import com.welmebex.android.models.IxnoZaLastChangeEnum;

// Ordinal lookup tables for switches over the investor sentiment enums.
public abstract class IxnoZaSwitchMaps {
    public static final int[] $SwitchMap$com$welmebex$android$models$IndividualIxnoZaEnum;
    /**
     * Example: a switch on IxnoZa.NEUTRAL reads the entry at NEUTRAL's ordinal and gets 5; NA is 1
     * and VERY_NEGATIVE is 7.
     */
    public static final int[] $SwitchMap$com$welmebex$android$entities$IxnoZa;
    public static final int[] $SwitchMap$com$welmebex$android$models$IxnoZaLastChangeEnum;

    static {
        // Same values as IndividualSentimentSwitchMap: ALL_INVESTORS is 1,
        // BEST_PERFORMING_INVESTORS is 2.
        int[] individualMapping = new int[IndividualIxnoZaEnum.values().length];
        try {
            individualMapping[IndividualIxnoZaEnum.ALL_INVESTORS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            individualMapping[IndividualIxnoZaEnum.BEST_PERFORMING_INVESTORS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$models$IndividualIxnoZaEnum = individualMapping;
        // Each store sits in its own try, so a caught NoSuchFieldError for one constant leaves
        // only that slot at 0 and the rest filled.
        int[] sentimentMapping = new int[IxnoZa.values().length];
        try {
            sentimentMapping[IxnoZa.NA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sentimentMapping[IxnoZa.UNKNOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sentimentMapping[IxnoZa.VERY_POSITIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sentimentMapping[IxnoZa.POSITIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sentimentMapping[IxnoZa.NEUTRAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sentimentMapping[IxnoZa.NEGATIVE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            sentimentMapping[IxnoZa.VERY_NEGATIVE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$IxnoZa = sentimentMapping;
        int[] lastChangeMapping = new int[IxnoZaLastChangeEnum.values().length];
        // LAST_THIRTY_DAYS is case 1 and LAST_SEVEN_DAYS is case 2.
        try {
            lastChangeMapping[IxnoZaLastChangeEnum.LAST_THIRTY_DAYS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lastChangeMapping[IxnoZaLastChangeEnum.LAST_SEVEN_DAYS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$models$IxnoZaLastChangeEnum = lastChangeMapping;
    }
}
