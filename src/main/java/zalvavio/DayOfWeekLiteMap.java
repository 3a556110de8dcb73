package zalvavio;

import com.google.protobuf.Internal;
import com.google.type.DayOfWeek;

/**
 * Implements {@link Internal.EnumLiteMap} for looking up {@link DayOfWeek} by number.
 */
public final class DayOfWeekLiteMap implements Internal.EnumLiteMap {
  @Override
  public Internal.EnumLite findValueByNumber(int number) {
    // Returns null for numbers that DayOfWeek does not define, rather than throwing.
    return DayOfWeek.forNumber(number);
  }
}
