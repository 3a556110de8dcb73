/*
 * Declares the abstract data-binding class for the upgrade-subscription screen. It exposes the
 * screen's buttons, benefit and billing texts, FAQ views, separators and images as public final
 * fields, along with the bound UpgradeSubscriptionViewModel. Instances come only from the static
 * inflate and bind methods, which delegate to the data binding runtime so that it constructs the
 * concrete subclass for R.layout.upgrade_subscription_screen. After creation, callers set the view
 * model through setViewModel, which the subclass implements, and getViewModel returns whatever was
 * last stored.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.welmebex.android.R;
import com.welmebex.android.ui.billing.UpgradeSubscriptionViewModel;
import com.welmebex.android.ui.customviews.FaqView;

public abstract class UpgradeSubscriptionScreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBuySubscription2;

  @NonNull
  public final MaterialButton btnBuySubscription3;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSignIn1;

  @NonNull
  public final TextView btnSignIn2;

  @NonNull
  public final TextView btnViewPlans;

  @NonNull
  public final FaqView faq1;

  @NonNull
  public final FaqView faq2;

  @NonNull
  public final FaqView faq3;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final ImageView welmebexLogo;

  @NonNull
  public final TextView tvBenefit1;

  @NonNull
  public final TextView tvBenefit2;

  @NonNull
  public final TextView tvBenefit3;

  @NonNull
  public final TextView tvBenefit4;

  @NonNull
  public final TextView tvBenefit5;

  @NonNull
  public final TextView tvBilled;

  @NonNull
  public final TextView tvBilled2;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTerms;

  @Bindable
  protected UpgradeSubscriptionViewModel mViewModel;

  protected UpgradeSubscriptionScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnBuySubscription2, MaterialButton btnBuySubscription3,
      ImageView btnClose, TextView btnSignIn1, TextView btnSignIn2, TextView btnViewPlans,
      FaqView faq1, FaqView faq2, FaqView faq3, ImageView ivPro, View separator1, View separator2,
      View separator3, View separator4, ImageView welmebexLogo, TextView tvBenefit1,
      TextView tvBenefit2, TextView tvBenefit3, TextView tvBenefit4, TextView tvBenefit5,
      TextView tvBilled, TextView tvBilled2, TextView tvFaq, TextView tvPrivacyPolicy,
      TextView tvPro, TextView tvSubtitle, TextView tvTerms) {
    // _localFieldCount tells the base class how many observable fields the subclass will track;
    // the view arguments are stored as given, so each field refers to the view the runtime found
    // in the layout when the binding was built.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuySubscription2 = btnBuySubscription2;
    this.btnBuySubscription3 = btnBuySubscription3;
    this.btnClose = btnClose;
    this.btnSignIn1 = btnSignIn1;
    this.btnSignIn2 = btnSignIn2;
    this.btnViewPlans = btnViewPlans;
    this.faq1 = faq1;
    this.faq2 = faq2;
    this.faq3 = faq3;
    this.ivPro = ivPro;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.welmebexLogo = welmebexLogo;
    this.tvBenefit1 = tvBenefit1;
    this.tvBenefit2 = tvBenefit2;
    this.tvBenefit3 = tvBenefit3;
    this.tvBenefit4 = tvBenefit4;
    this.tvBenefit5 = tvBenefit5;
    this.tvBilled = tvBilled;
    this.tvBilled2 = tvBilled2;
    this.tvFaq = tvFaq;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPro = tvPro;
    this.tvSubtitle = tvSubtitle;
    this.tvTerms = tvTerms;
  }

  /**
   * Implemented by the runtime-created subclass, which stores the model in mViewModel; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable UpgradeSubscriptionViewModel viewModel);

  @Nullable
  public UpgradeSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UpgradeSubscriptionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual inflate rule applies: with attachToRoot false the parent only supplies layout
    // params, and with true the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeSubscriptionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime built for it, typed
    // by the explicit type argument.
    return ViewDataBinding.<UpgradeSubscriptionScreenBinding>inflateInternal(inflater, R.layout.upgrade_subscription_screen, root, attachToRoot, component);
  }

  @NonNull
  public static UpgradeSubscriptionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeSubscriptionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with no parent, so the root view gets no layout params from
    // a parent until it is added somewhere.
    return ViewDataBinding.<UpgradeSubscriptionScreenBinding>inflateInternal(inflater, R.layout.upgrade_subscription_screen, null, false, component);
  }

  @NonNull
  public static UpgradeSubscriptionScreenBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, for example one inflated elsewhere, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeSubscriptionScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime binds the existing view tree for this layout id and the result is cast to this
    // type; the overloads taking a component stay callable, while the non-deprecated ones supply
    // the default component themselves.
    return (UpgradeSubscriptionScreenBinding)bind(component, view, R.layout.upgrade_subscription_screen);
  }
}
