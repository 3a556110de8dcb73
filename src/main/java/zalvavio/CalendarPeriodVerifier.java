package zalvavio;

import com.google.protobuf.Internal;
import com.google.type.CalendarPeriod;

/**
 * Verifies that a value is in range of {@link CalendarPeriod}.
 */
public final class CalendarPeriodVerifier implements Internal.EnumVerifier {
  public static final CalendarPeriodVerifier instance = new CalendarPeriodVerifier();

  @Override
  public boolean isInRange(int number) {
    // True exactly when forNumber knows the number. Unknown numbers give false, and no exception
    // is thrown.
    return CalendarPeriod.forNumber(number) != null;
  }
}
