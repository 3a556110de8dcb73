/*
 * Declares the one method through which a SearchStockFragment receives its injected members.
 */
package com.welmebex.android.ui.search.searchstocks;

public interface SearchStockFragment_GeneratedInjector {
  void injectSearchStockFragment(SearchStockFragment searchStockFragment);
}
