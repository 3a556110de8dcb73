/*
 * Declares the one method that injects dependencies into a WelvoRoFragment.
 */
package com.welmebex.android.ui.welvoro;

public interface WelvoRoFragment_GeneratedInjector {
  void injectWelvoRoFragment(WelvoRoFragment welvoRoFragment);
}
