/*
 * Lookup table indexed by SortDirection ordinal, holding 1 for ASC and 2 for DESC. Any other slot
 * stays 0. It is filled once when the class loads.
 */
package app.sort.ordinalmap;

import com.welmebex.android.ui.customviews.sort.SortDirection;

/**
 * Switch table mapping SortDirection ordinals to case labels.
 */
public abstract class AscDescOrdinalMap {

  public static final int[] $SwitchMap$com$welmebex$android$ui$customviews$sort$SortDirection;

  static {
    int[] is = new int[SortDirection.values().length];
    // A NoSuchFieldError is swallowed, so a constant missing at runtime leaves its slot at 0.
    try {
      is[SortDirection.ASC.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[SortDirection.DESC.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$welmebex$android$ui$customviews$sort$SortDirection = is;
  }
}
