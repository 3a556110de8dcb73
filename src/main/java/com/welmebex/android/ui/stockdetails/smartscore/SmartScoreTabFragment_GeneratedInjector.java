/*
 * Declares the single method a Dagger component implements to inject a SmartScoreTabFragment.
 */
package com.welmebex.android.ui.stockdetails.smartscore;

public interface SmartScoreTabFragment_GeneratedInjector {
  void injectSmartScoreTabFragment(SmartScoreTabFragment smartScoreTabFragment);
}
