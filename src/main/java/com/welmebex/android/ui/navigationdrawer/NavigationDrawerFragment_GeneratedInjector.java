/*
 * Declares the single method through which a NavigationDrawerFragment receives its injection.
 */
package com.welmebex.android.ui.navigationdrawer;

public interface NavigationDrawerFragment_GeneratedInjector {
  void injectNavigationDrawerFragment(NavigationDrawerFragment navigationDrawerFragment);
}
