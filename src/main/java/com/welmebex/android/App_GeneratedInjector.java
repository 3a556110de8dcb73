/*
 * Declares the single hook that fills an App's injected fields.
 */
package com.welmebex.android;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
