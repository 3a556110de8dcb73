/*
 * Declares the method that fills a NewsTopicFragment's injected dependencies.
 */
package com.welmebex.android.ui.news;

public interface NewsTopicFragment_GeneratedInjector {
  void injectNewsTopicFragment(NewsTopicFragment newsTopicFragment);
}
