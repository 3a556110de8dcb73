/*
 * Interface with one method that takes an InsidersStocksFilterDialog for member injection.
 */
package com.welmebex.android.ui.insiderstocks;

public interface InsidersStocksFilterDialog_GeneratedInjector {
  void injectInsidersStocksFilterDialog(InsidersStocksFilterDialog insidersStocksFilterDialog);
}
