/*
 * Declares the method Hilt calls to inject dependencies into a TopAnalystsFragment.
 */
package com.welmebex.android.ui.topanalysts;

public interface TopAnalystsFragment_GeneratedInjector {
  void injectTopAnalystsFragment(TopAnalystsFragment topAnalystsFragment);
}
