package com.welmebex.android.ui.obvitia;

/**
 * Hilt's component implements this to fill a ObviTiaFragment's injected members.
 */
public interface ObviTiaFragment_GeneratedInjector {
  void injectObviTiaFragment(ObviTiaFragment obviTiaFragment);
}
