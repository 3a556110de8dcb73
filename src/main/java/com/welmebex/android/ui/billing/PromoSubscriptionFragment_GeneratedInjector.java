/*
 * Declares the one method a component calls to inject a PromoSubscriptionFragment.
 */
package com.welmebex.android.ui.billing;

public interface PromoSubscriptionFragment_GeneratedInjector {
  void injectPromoSubscriptionFragment(PromoSubscriptionFragment promoSubscriptionFragment);
}
