/*
 * Declares the one method a component calls to inject an IdeaSubscriptionFragment.
 */
package com.welmebex.android.ui.billing;

public interface IdeaSubscriptionFragment_GeneratedInjector {
  void injectIdeaSubscriptionFragment(IdeaSubscriptionFragment ideaSubscriptionFragment);
}
