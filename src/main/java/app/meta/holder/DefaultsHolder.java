package app.meta.holder;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the CompanionDefaults singleton as the constant Companion.
 */
public interface DefaultsHolder {
    @NotNull CompanionDefaults Companion = CompanionDefaults.INSTANCE;
}
