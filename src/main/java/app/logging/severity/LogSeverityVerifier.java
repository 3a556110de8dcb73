/*
 * Accepts a number exactly when LogSeverity.forNumber finds a constant for it; INSTANCE is one
 * shared verifier created at class load.
 */
package app.logging.severity;

import com.google.logging.type.LogSeverity;
import com.google.protobuf.Internal;

public final class LogSeverityVerifier implements Internal.EnumVerifier {
    public static final LogSeverityVerifier INSTANCE = new LogSeverityVerifier();

    @Override
    public final boolean isInRange(int number) {
        return LogSeverity.forNumber(number) != null;
    }
}
