/*
 * Interface with one method that takes a SplashActivity for member injection.
 */
package com.welmebex.android.ui.main;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
