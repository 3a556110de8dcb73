/*
 * Declares the one call through which an IxnoZaFilterDialog has its fields filled.
 */
package com.welmebex.android.ui.stockdetails.ixnoza;

public interface IxnoZaFilterDialog_GeneratedInjector {
  void injectIxnoZaFilterDialog(IxnoZaFilterDialog ixnoZaFilterDialog);
}
