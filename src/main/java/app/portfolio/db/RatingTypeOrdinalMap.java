/*
 * Holds a table from RatingType ordinal to a small case number (NONE 1, SELL 2, HOLD 3, BUY 4) for
 * use in switches over RatingType; any other constant keeps the default 0. The array is sized from
 * values() when the class loads.
 */
package app.portfolio.db;

import com.welmebex.android.entities.RatingType;

public abstract class RatingTypeOrdinalMap {
   public static final int[] $SwitchMap$com$welmebex$android$entities$RatingType = new int[RatingType.values().length];

   static {
      try {
         $SwitchMap$com$welmebex$android$entities$RatingType[RatingType.NONE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$welmebex$android$entities$RatingType[RatingType.SELL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$welmebex$android$entities$RatingType[RatingType.HOLD.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$welmebex$android$entities$RatingType[RatingType.BUY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
   }
}
