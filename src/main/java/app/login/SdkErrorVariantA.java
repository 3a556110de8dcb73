package app.login;

import org.jetbrains.annotations.NotNull;

/**
 * Passes a null message, so the parent skips its reporting branch and toString gives an empty
 * string.
 */
public final class SdkErrorVariantA extends SdkRuntimeException {
    @NotNull
    public static final CalendarsScreenUpdateScope  Companion = new CalendarsScreenUpdateScope();

    protected  SdkErrorVariantA() {
        super(null);
    }
}
