/*
 * Declares the one method through which a SearchStockAndExpertFragment receives its injected
 * members.
 */
package com.welmebex.android.ui.search.searchstocksandexperts;

public interface SearchStockAndExpertFragment_GeneratedInjector {
  void injectSearchStockAndExpertFragment(SearchStockAndExpertFragment searchStockAndExpertFragment);
}
