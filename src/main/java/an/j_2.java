package an;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Builds a lookup table indexed by Variance ordinal, so a switch can branch on Variance. INVARIANT
 * maps to 1, IN_VARIANCE to 2 and OUT_VARIANCE to 3; any other ordinal stays 0.
 */
public abstract class j_2 {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance;

    static {
        int[] is = new int[Variance.values().length];
        is[Variance.INVARIANT.ordinal()] = 1;
        is[Variance.IN_VARIANCE.ordinal()] = 2;
        is[Variance.OUT_VARIANCE.ordinal()] = 3;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance = is;
    }
}
