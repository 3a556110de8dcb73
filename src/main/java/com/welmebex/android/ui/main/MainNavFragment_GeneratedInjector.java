/*
 * Interface with one method that takes a MainNavFragment for member injection.
 */
package com.welmebex.android.ui.main;

public interface MainNavFragment_GeneratedInjector {
  void injectMainNavFragment(MainNavFragment mainNavFragment);
}
