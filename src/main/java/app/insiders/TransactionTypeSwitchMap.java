/*
 * Maps each TransactionType constant's ordinal to a case number from 1 to 4 for switches over that
 * enum; any other ordinal stays 0.
 */
package app.insiders;

import com.welmebex.android.entities.TransactionType;

public abstract class TransactionTypeSwitchMap {
    public static final int[] $SwitchMap$com$welmebex$android$entities$TransactionType;

    static {
        // Sized by the enum's current constant count, so every ordinal has a slot and none can
        // index out of range.
        int[] mapping = new int[TransactionType.values().length];
        // Each lookup sits in its own try so a constant absent from the enum at run time leaves
        // its slot 0 instead of failing class setup.
        try {
            mapping[TransactionType.INFORMATIVE_BUY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.INFORMATIVE_SELL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.UNINFORMATIVE_BUY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.UNINFORMATIVE_SELL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$TransactionType = mapping;
    }
}
