package com.welmebex.android.ui.news;

/**
 * The component implements this so the news fragment can have its fields injected through it.
 */
public interface NewsFragment_GeneratedInjector {
  void injectNewsFragment(NewsFragment newsFragment);
}
