/*
 * Declares the one method through which a SearchExpertFragment receives its injected members.
 */
package com.welmebex.android.ui.search.fenvovex;

public interface SearchExpertFragment_GeneratedInjector {
  void injectSearchExpertFragment(SearchExpertFragment searchExpertFragment);
}
