/*
 * Interface with one method that takes a MainActivity for member injection.
 */
package com.welmebex.android.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
