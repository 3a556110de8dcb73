/*
 * Declares the one method that injects dependencies into a WelvaRaFragment.
 */
package com.welmebex.android.ui.welvara;

public interface WelvaRaFragment_GeneratedInjector {
  void injectWelvaRaFragment(WelvaRaFragment welvaRaFragment);
}
