/*
 * Interface with one method that takes an InsidersStocksFragment for member injection.
 */
package com.welmebex.android.ui.insiderstocks;

public interface InsidersStocksFragment_GeneratedInjector {
  void injectInsidersStocksFragment(InsidersStocksFragment insidersStocksFragment);
}
