/*
 * Gives switch statements over AppThemeMode a case number for each constant: DARK is 1 and LIGHT
 * is 2. Any other constant stays 0.
 */
package app.settings;

import com.welmebex.android.models.AppThemeMode;

// Maps enum ordinals to switch case indices.
public abstract class AppThemeModeSwitchMap {
    public static final int[] $SwitchMap$com$welmebex$android$models$AppThemeMode;

    static {
        int[] mapping = new int[AppThemeMode.values().length];
        // A NoSuchFieldError for a missing constant is swallowed, so only that slot stays 0.
        try {
            mapping[AppThemeMode.DARK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AppThemeMode.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welmebex$android$models$AppThemeMode = mapping;
    }
}
