/*
 * Declares the hook through which a component injects AnalystActivityFragment's members.
 */
package com.welmebex.android.ui.stockdetails.analystactivity;

public interface AnalystActivityFragment_GeneratedInjector {
  void injectAnalystActivityFragment(AnalystActivityFragment analystActivityFragment);
}
