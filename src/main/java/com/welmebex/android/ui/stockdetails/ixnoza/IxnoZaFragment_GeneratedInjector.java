/*
 * Declares the one call through which an IxnoZaFragment has its fields filled.
 */
package com.welmebex.android.ui.stockdetails.ixnoza;

public interface IxnoZaFragment_GeneratedInjector {
  void injectIxnoZaFragment(IxnoZaFragment ixnoZaFragment);
}
