/*
 * Declares the method Hilt calls to inject dependencies into a StockScreenerFilterDialog.
 */
package com.welmebex.android.ui.stockscreener.filters;

public interface StockScreenerFilterDialog_GeneratedInjector {
  void injectStockScreenerFilterDialog(StockScreenerFilterDialog stockScreenerFilterDialog);
}
