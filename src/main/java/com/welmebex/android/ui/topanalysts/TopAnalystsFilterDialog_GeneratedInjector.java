/*
 * Declares the method Hilt calls to inject dependencies into a TopAnalystsFilterDialog.
 */
package com.welmebex.android.ui.topanalysts;

public interface TopAnalystsFilterDialog_GeneratedInjector {
  void injectTopAnalystsFilterDialog(TopAnalystsFilterDialog topAnalystsFilterDialog);
}
