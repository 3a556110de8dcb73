/*
 * Declares the one method that injects dependencies into a TalneVoFragment.
 */
package com.welmebex.android.ui.talnevo;

public interface TalneVoFragment_GeneratedInjector {
  void injectTalneVoFragment(TalneVoFragment talneVoFragment);
}
