/*
 * Maps each AppThemeMode ordinal to a switch position: LIGHT to 1, DARK to 2, SYSTEM to 3, and any
 * other constant to 0.
 */
package app.binding2;

import com.welmebex.android.models.AppThemeMode;

public abstract class ThemeModeMapping {
    public static final int[] $SwitchMap$com$welmebex$android$models$AppThemeMode;

    static {
        int[] is = new int[AppThemeMode.values().length];
        // A constant missing at run time leaves its slot at 0, and its own guard keeps the other
        // entries from failing.
        try {
            is[AppThemeMode.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppThemeMode.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppThemeMode.SYSTEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$models$AppThemeMode = is;
    }
}
