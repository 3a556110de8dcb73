package zalvavio;

import com.google.protobuf.Internal;
import com.google.type.DayOfWeek;

/**
 * Verifies that a value is in range of {@link DayOfWeek}.
 */
public final class DayOfWeekVerifier implements Internal.EnumVerifier {
  public static final DayOfWeekVerifier instance = new DayOfWeekVerifier();

  @Override
  public boolean isInRange(int number) {
    // True exactly when forNumber knows the number. Unknown numbers give false, and no exception
    // is thrown.
    return DayOfWeek.forNumber(number) != null;
  }
}
