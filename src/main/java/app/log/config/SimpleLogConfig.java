package app.log.config;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SimpleLogConfig implements LogConfig {
    public final List items;
    public final boolean sampled;

    public SimpleLogConfig(LogOptions logOptions) {
        this.items = logOptions.items;
        this.sampled = logOptions.sampled;
    }

    @Override
    public final boolean isSampled() {
        return this.sampled;
    }

    @Override
    public final boolean isEnabled() {
        // Always false, whatever the options held.
        return false;
    }

    @Override
    public final List getItems() {
        return this.items;
    }
}
