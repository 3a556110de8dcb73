/*
 * Builds a lookup table, indexed by CountryFilterEnum ordinal, that turns each of nine listed
 * countries into a fixed number from 1 to 9 for switch statements.
 */
package app.ralsaren;

import com.welmebex.android.models.CountryFilterEnum;

public abstract class CountryFilterOrdinalMap {
    /**
     * The array length equals the number of enum constants at run time, and slots for constants
     * not listed stay 0, which matches no numbered case.
     */
    public static final int[] $SwitchMap$com$welmebex$android$models$CountryFilterEnum;

    // Maps each country constant's ordinal to its case index; missing constants are skipped.
    static {
        int[] ordinals = new int[CountryFilterEnum.values().length];
        try {
            // Each assignment has its own try, so a constant absent at run time raises
            // NoSuchFieldError without stopping the rest; CANADA's slot gets 1 whatever its
            // ordinal.
            ordinals[CountryFilterEnum.CANADA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CountryFilterEnum.US.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CountryFilterEnum.UK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CountryFilterEnum.GERMANY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CountryFilterEnum.AUSTRALIA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CountryFilterEnum.SINGAPORE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CountryFilterEnum.SPAIN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CountryFilterEnum.ITALY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CountryFilterEnum.FRANCE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welmebex$android$models$CountryFilterEnum = ordinals;
    }
}
