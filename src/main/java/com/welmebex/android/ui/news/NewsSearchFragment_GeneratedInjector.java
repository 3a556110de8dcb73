package com.welmebex.android.ui.news;

/**
 * The component implements this so the search fragment can have its fields injected through it.
 */
public interface NewsSearchFragment_GeneratedInjector {
  void injectNewsSearchFragment(NewsSearchFragment newsSearchFragment);
}
