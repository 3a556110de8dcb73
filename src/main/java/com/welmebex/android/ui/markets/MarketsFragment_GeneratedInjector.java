/*
 * Declares the method Hilt's component implements to inject a MarketsFragment's members.
 */
package com.welmebex.android.ui.markets;

public interface MarketsFragment_GeneratedInjector {
  void injectMarketsFragment(MarketsFragment marketsFragment);
}
