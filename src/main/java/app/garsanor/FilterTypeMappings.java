/*
 * Lookup table from TrafficFilterDialog.FilterType ordinal to a branch number: DOMAIN 1, COUNTRY
 * 2, VISITS 3, DEVICES 4, and 0 for any other constant.
 */
package app.garsanor;

import com.welmebex.android.ui.garsanor.TrafficFilterDialog;

public abstract class FilterTypeMappings {
    public static final int[] $SwitchMap$com$welmebex$android$ui$garsanor$TrafficFilterDialog$FilterType;

    static {
        // Sized to the enum's constant count so every ordinal is a valid index; each assignment
        // has its own try, so a missing constant leaves only its own slot at 0.
        int[] mapping = new int[TrafficFilterDialog.FilterType.values().length];
        try {
            mapping[TrafficFilterDialog.FilterType.DOMAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrafficFilterDialog.FilterType.COUNTRY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrafficFilterDialog.FilterType.VISITS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrafficFilterDialog.FilterType.DEVICES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$ui$garsanor$TrafficFilterDialog$FilterType = mapping;
    }
}
