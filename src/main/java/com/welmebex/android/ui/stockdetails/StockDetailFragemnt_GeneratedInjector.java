/*
 * Declares the hook through which a component injects StockDetailFragemnt's members.
 */
package com.welmebex.android.ui.stockdetails;

public interface StockDetailFragemnt_GeneratedInjector {
  void injectStockDetailFragemnt(StockDetailFragemnt stockDetailFragemnt);
}
