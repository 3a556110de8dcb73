package zalvavio;

import com.google.protobuf.Internal;
import com.google.type.CalendarPeriod;

/**
 * Implements {@link Internal.EnumLiteMap} for looking up {@link CalendarPeriod} by number.
 */
public final class CalendarPeriodLiteMap implements Internal.EnumLiteMap {
  @Override
  public Internal.EnumLite findValueByNumber(int number) {
    // Returns null for numbers that CalendarPeriod does not define, rather than throwing.
    return CalendarPeriod.forNumber(number);
  }
}
