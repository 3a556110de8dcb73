/*
 * Maps a wire number to its LogSeverity constant for protobuf enum handling; numbers with no
 * constant yield null.
 */
package app.logging.severity;

import com.google.logging.type.LogSeverity;
import com.google.protobuf.Internal;

public final class LogSeverityLookup implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        LogSeverity severity = LogSeverity.forNumber(number);
        return severity;
    }
}
