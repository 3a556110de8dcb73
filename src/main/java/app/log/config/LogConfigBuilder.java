/*
 * Mutable holder of a level, enabled and sampled flags, and a logger. Each log method passes the
 * three settings and a format to the logger's B, with up to three arguments filled out with null.
 * build copies the settings into a BuiltLogConfig.
 */
package app.log.config;

import com.google.android.gms.measurement.internal.c4_2;

@SuppressWarnings({"ConstantValue", "unchecked", "rawtypes"})
public final class LogConfigBuilder {

    public boolean enabled;
    public int level;
    public boolean sampled;
    public Object logger;

    // Kind 1 sets level to -65536 and any other kind sets 10. Both set enabled true, sampled false
    // and no logger, so log calls throw NullPointerException unless logger is assigned first.
    public LogConfigBuilder(int kind) {
        if (kind != 1) {
            level = 10;
            enabled = true;
            logger = null;
            sampled = false;
            return;
        }
        level = -65536;
        enabled = true;
        logger = null;
        sampled = false;
    }

    public LogConfigBuilder(c4_2 logger, int level, boolean enabled, boolean sampled) {
        this.logger = logger;
        this.level = level;
        this.enabled = enabled;
        this.sampled = sampled;
    }

    public final BuiltLogConfig build() {
        return new BuiltLogConfig(this);
    }

    // B receives arg first and arg3 second, which is the reverse of this method's parameter order.
    public final void logPair(
            Object arg,
            String format,
            Object arg3
    ) {
        ((c4_2) this.logger).B(this.level, this.enabled, this.sampled, format, arg, arg3, null);
    }

    public final void logMessage(
            String format
    ) {
        ((c4_2) this.logger).B(this.level, this.enabled, this.sampled, format, null, null, null);
    }

    // The single value fills B's first argument slot, and the other two slots are null.
    public final void logValue(
            String format,
            Object arg3
    ) {
        ((c4_2) this.logger).B(this.level, this.enabled, this.sampled, format, arg3, null, null);
    }

    public final void logTriple(
            String message,
            Object value,
            Object extra,
            Object error
    ) {
        ((c4_2) this.logger).B(this.level, this.enabled, this.sampled, message, value, extra, error);
    }
}
