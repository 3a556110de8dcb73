/*
 * Converts a CurrencyType to its integer type index for storage and back again, looking the index
 * up in the companion index map; null stays null in both directions.
 */
package app.portfolio.db;

import com.welmebex.android.entities.CurrencyType;

public final class CurrencyTypeConverter {
   public static Integer toIndex(CurrencyType currencyType) {
      return currencyType != null ? Integer.valueOf(currencyType.getTypeIndex()) : null;
   }

   public static CurrencyType fromIndex(Integer dbValue) {
      CurrencyType currencyType;
      if (dbValue != null) {
         currencyType = (CurrencyType)CurrencyType.Companion.getIndexMap().get(dbValue);
      } else {
         currencyType = null;
      }

      return currencyType;
   }
}
