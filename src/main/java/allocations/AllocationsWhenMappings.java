/*
 * Table from PortfolioAllocationState ordinals to switch case numbers: COMPANY gets 1, SECTOR gets
 * 2 and MARKET_CAP gets 3.
 */
package allocations;

import com.welmebex.android.models.PortfolioAllocationState;

// Maps each allocation state's ordinal to its switch case index.
public abstract class AllocationsWhenMappings {
   public static final int[] $SwitchMap$com$welmebex$android$models$PortfolioAllocationState;

   static {
      // Sized to the enum's current constant count. A slot for any other constant stays 0, which
      // matches no case.
      int[] caseIndexes = new int[PortfolioAllocationState.values().length];
      // A NoSuchFieldError is swallowed, so a missing constant only leaves its slot at 0.
      try {
         caseIndexes[PortfolioAllocationState.COMPANY.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         caseIndexes[PortfolioAllocationState.SECTOR.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         caseIndexes[PortfolioAllocationState.MARKET_CAP.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$com$welmebex$android$models$PortfolioAllocationState = caseIndexes;
   }
}
