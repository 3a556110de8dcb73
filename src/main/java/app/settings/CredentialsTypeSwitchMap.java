/*
 * Gives switch statements over CredentialsType a case number for each constant: FACEBOOK is 1 and
 * GOOGLE is 2. Any other constant stays 0.
 */
package app.settings;

import com.welmebex.android.entities.CredentialsType;

// Maps enum ordinals to switch case indices.
public abstract class CredentialsTypeSwitchMap {
    public static final int[] $SwitchMap$com$welmebex$android$entities$CredentialsType;

    static {
        int[] mapping = new int[CredentialsType.values().length];
        // A NoSuchFieldError for a missing constant is swallowed, so only that slot stays 0.
        try {
            mapping[CredentialsType.FACEBOOK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CredentialsType.GOOGLE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welmebex$android$entities$CredentialsType = mapping;
    }
}
