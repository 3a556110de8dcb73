/*
 * Declares the single method a Dagger component implements to inject a StockScreenerFragment.
 */
package com.welmebex.android.ui.stockscreener;

public interface StockScreenerFragment_GeneratedInjector {
  void injectStockScreenerFragment(StockScreenerFragment stockScreenerFragment);
}
