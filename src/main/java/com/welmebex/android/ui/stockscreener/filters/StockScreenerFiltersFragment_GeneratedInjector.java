/*
 * Declares the method Hilt calls to inject dependencies into a StockScreenerFiltersFragment.
 */
package com.welmebex.android.ui.stockscreener.filters;

public interface StockScreenerFiltersFragment_GeneratedInjector {
  void injectStockScreenerFiltersFragment(StockScreenerFiltersFragment stockScreenerFiltersFragment);
}
