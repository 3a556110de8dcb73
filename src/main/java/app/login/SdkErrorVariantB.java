package app.login;

import org.jetbrains.annotations.NotNull;

/**
 * Passes a null message, so reporting is skipped and toString returns empty.
 */
public final class SdkErrorVariantB extends SdkRuntimeException {
    @NotNull
    public static final PagerScrollCoroutine Companion = new PagerScrollCoroutine();

    protected  SdkErrorVariantB() {
        super(null);
    }
}
