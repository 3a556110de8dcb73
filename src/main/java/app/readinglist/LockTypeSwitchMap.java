/*
 * Maps each LockType ordinal to a fixed number: GraceCount 1, PaidUsersOnly 2, Public 3 and
 * Unknown 4. Any other constant stays 0. Each assignment is wrapped so that a constant missing at
 * run time leaves only its own slot unset.
 */
package app.readinglist;

import com.welmebex.android.entities.LockType;

public abstract class LockTypeSwitchMap {
    public static final int[] $SwitchMap$com$welmebex$android$entities$LockType = new int[LockType.values().length];

    static {
        try {
            $SwitchMap$com$welmebex$android$entities$LockType[LockType.GraceCount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welmebex$android$entities$LockType[LockType.PaidUsersOnly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welmebex$android$entities$LockType[LockType.Public.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welmebex$android$entities$LockType[LockType.Unknown.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
