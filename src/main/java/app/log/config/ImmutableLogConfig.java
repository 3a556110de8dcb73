package app.log.config;

import java.util.List;

/**
 * Read-only snapshot of a LogConfigBuilder that keeps the enabled flag, the sampled flag and the
 * logger as items. It also stores level, which no LogConfig method exposes.
 */
public final class ImmutableLogConfig implements LogConfig {
    public final boolean enabled;
    public final int level;
    public final List items;
    public final boolean sampled;

    public ImmutableLogConfig(LogConfigBuilder builder) {
        this.level = builder.level;
        this.enabled = builder.enabled;
        this.items = (List) builder.logger;
        this.sampled = builder.sampled;
    }

    @Override
    public final boolean isSampled() {
        return this.sampled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final List getItems() {
        return this.items;
    }
}
