/*
 * Declares the one method a component calls to inject a DailyAnalystsRatingsFragment.
 */
package com.welmebex.android.ui.dailyanalystsratings;

public interface DailyAnalystsRatingsFragment_GeneratedInjector {
  void injectDailyAnalystsRatingsFragment(DailyAnalystsRatingsFragment dailyAnalystsRatingsFragment);
}
