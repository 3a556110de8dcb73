/*
 * Builds a lookup from PrivacyLevel ordinal to a case number from 1 to 3, once, when the class
 * initializes.
 */
package app.myperformance;

import com.welmebex.android.entities.PrivacyLevel;

// Maps PrivacyLevel ordinals to switch case labels.
public abstract class PrivacyLevelMap {

    public static final int[] $SwitchMap$com$welmebex$android$entities$PrivacyLevel;

    static {
        // Sized by the enum's constant count at runtime; an ordinal whose constant is missing
        // keeps 0, which matches no case, because its NoSuchFieldError is swallowed.
        int[] map = new int[PrivacyLevel.values().length];
        try {
            map[PrivacyLevel.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrivacyLevel.PUBLIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrivacyLevel.PRIVATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$PrivacyLevel = map;
    }
}
