/*
 * Declares the hook through which a component injects FilterDialog's members.
 */
package com.welmebex.android.ui.stockdetails.analystactivity.filters;

public interface FilterDialog_GeneratedInjector {
  void injectFilterDialog(FilterDialog filterDialog);
}
