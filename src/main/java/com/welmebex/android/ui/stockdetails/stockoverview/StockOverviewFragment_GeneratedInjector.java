/*
 * Declares the single method a Dagger component implements to inject a StockOverviewFragment.
 */
package com.welmebex.android.ui.stockdetails.stockoverview;

public interface StockOverviewFragment_GeneratedInjector {
  void injectStockOverviewFragment(StockOverviewFragment stockOverviewFragment);
}
