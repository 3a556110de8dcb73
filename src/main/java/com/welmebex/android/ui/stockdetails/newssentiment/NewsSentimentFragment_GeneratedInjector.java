/*
 * Declares the one call through which a NewsSentimentFragment has its fields filled.
 */
package com.welmebex.android.ui.stockdetails.newssentiment;

public interface NewsSentimentFragment_GeneratedInjector {
  void injectNewsSentimentFragment(NewsSentimentFragment newsSentimentFragment);
}
