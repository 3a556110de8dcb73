/*
 * Declares the method that fills a LargeImageFragment's injected dependencies.
 */
package com.welmebex.android.ui.news;

public interface LargeImageFragment_GeneratedInjector {
  void injectLargeImageFragment(LargeImageFragment largeImageFragment);
}
