/*
 * Hook through which the injection graph fills an InsiderProfileFragment's fields.
 */
package com.welmebex.android.ui.selriro.insider;

public interface InsiderProfileFragment_GeneratedInjector {
  void injectInsiderProfileFragment(InsiderProfileFragment insiderProfileFragment);
}
