package app.log.config;

import java.util.List;

/**
 * Read-only snapshot of a LogConfigBuilder's enabled and sampled flags, with its logger object
 * exposed as the items list. The builder's level is not kept.
 */
public final class BuiltLogConfig implements LogConfig {
    public final boolean enabled;
    public final List items;
    public final boolean sampled;

    public BuiltLogConfig(LogConfigBuilder builder) {
        this.enabled = builder.enabled;
        // A null logger stays null here, so getItems then returns null.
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
