/*
 * Builds, once at class load, a table that gives each of nine CountryFilterEnum constants, US
 * through FRANCE, a case number from 1 to 9, so a switch on a country can branch on small
 * integers.
 */
package markets;

import com.welmebex.android.models.CountryFilterEnum;

// Maps enum ordinals to switch case indices.
public abstract class CountryFilterSwitchMap {
    public static final int[] $SwitchMap$com$welmebex$android$models$CountryFilterEnum;

    static {
        // One slot per constant; any constant not listed below stays 0, which matches no numbered
        // case.
        int[] is = new int[CountryFilterEnum.values().length];
        // Each assignment sits in its own try, so a constant absent from the loaded enum, which
        // raises NoSuchFieldError, leaves only its own slot at 0 and the rest still fill.
        try {
            is[CountryFilterEnum.US.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CountryFilterEnum.CANADA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CountryFilterEnum.UK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CountryFilterEnum.AUSTRALIA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CountryFilterEnum.GERMANY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[CountryFilterEnum.SPAIN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[CountryFilterEnum.SINGAPORE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[CountryFilterEnum.ITALY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[CountryFilterEnum.FRANCE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$models$CountryFilterEnum = is;
    }
}
