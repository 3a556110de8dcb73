/*
 * Declares the method that fills a NewsArticleFragment's injected dependencies.
 */
package com.welmebex.android.ui.news;

public interface NewsArticleFragment_GeneratedInjector {
  void injectNewsArticleFragment(NewsArticleFragment newsArticleFragment);
}
