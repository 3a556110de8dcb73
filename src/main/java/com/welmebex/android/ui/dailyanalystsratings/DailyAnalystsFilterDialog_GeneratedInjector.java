/*
 * Declares the one method a component calls to inject a DailyAnalystsFilterDialog.
 */
package com.welmebex.android.ui.dailyanalystsratings;

public interface DailyAnalystsFilterDialog_GeneratedInjector {
  void injectDailyAnalystsFilterDialog(DailyAnalystsFilterDialog dailyAnalystsFilterDialog);
}
