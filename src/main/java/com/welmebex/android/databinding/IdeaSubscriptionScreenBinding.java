/*
 * Declares the binding for layout idea_subscription_screen. It holds public references to the
 * screen's two purchase buttons, close and sign-in controls, images, scroll container, benefit,
 * charge and legal text views, an expandable Group and a CheckBox. It also holds
 * UpgradeSubscriptionViewModel and IdeaModel variables whose setters a subclass implements. The
 * static inflate and bind methods resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.idea_subscription_screen, substituting the default DataBindingComponent when none is
 * given, and the subclass fills every view field through the protected constructor.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.welmebex.android.R;
import com.welmebex.android.models.IdeaModel;
import com.welmebex.android.ui.billing.UpgradeSubscriptionViewModel;

public abstract class IdeaSubscriptionScreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBuySubscribtionOne;

  @NonNull
  public final MaterialButton btnBuySubscribtionTwo;

  /**
   * Typed as an ImageView, not a button class, so only View and ImageView methods are reachable
   * through it; btnSignIn below is likewise a plain TextView.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSignIn;

  /**
   * A ConstraintLayout Group: visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group groupExpandable;

  @NonNull
  public final ImageView ivIdea;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvBenefit1;

  @NonNull
  public final TextView tvBenefit2;

  @NonNull
  public final TextView tvBenefit3;

  @NonNull
  public final TextView tvBenefit4;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvCharge2;

  @NonNull
  public final TextView tvIdeaLearnMoreText;

  @NonNull
  public final TextView tvIdeaMoreBody;

  @NonNull
  public final TextView tvIdeaMoreTitle;

  @NonNull
  public final TextView tvIdeaSubtitle;

  @NonNull
  public final TextView tvLearnMore;

  /**
   * A CheckBox despite the tv prefix, so it carries checked state that the TextView fields do not.
   */
  @NonNull
  public final CheckBox tvMoreAbout;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Plain Views with no text or image API.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Changed only through the abstract setter, so the subclass can flag its dependent views for
   * rebinding.
   */
  @Bindable
  protected UpgradeSubscriptionViewModel mViewModel;

  /**
   * Same rule as the view model: set through setIdea so the subclass can react.
   */
  @Bindable
  protected IdeaModel mIdea;

  /**
   * The view parameters are in alphabetical order, and the subclass must pass its cast views in
   * exactly this order, because a mismatch of two same-typed views would bind the wrong widget.
   */
  protected IdeaSubscriptionScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnBuySubscribtionOne,
      MaterialButton btnBuySubscribtionTwo, ImageView btnClose, TextView btnSignIn,
      Group groupExpandable, ImageView ivIdea, ImageView ivLogo, ScrollView scroll,
      TextView tvBenefit1, TextView tvBenefit2, TextView tvBenefit3, TextView tvBenefit4,
      TextView tvCharge, TextView tvCharge2, TextView tvIdeaLearnMoreText, TextView tvIdeaMoreBody,
      TextView tvIdeaMoreTitle, TextView tvIdeaSubtitle, TextView tvLearnMore, CheckBox tvMoreAbout,
      TextView tvPrivacyPolicy, TextView tvTerms, TextView tvUpgrade, View view2, View view3) {
    // _localFieldCount sizes the observable slots held by the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuySubscribtionOne = btnBuySubscribtionOne;
    this.btnBuySubscribtionTwo = btnBuySubscribtionTwo;
    this.btnClose = btnClose;
    this.btnSignIn = btnSignIn;
    this.groupExpandable = groupExpandable;
    this.ivIdea = ivIdea;
    this.ivLogo = ivLogo;
    this.scroll = scroll;
    this.tvBenefit1 = tvBenefit1;
    this.tvBenefit2 = tvBenefit2;
    this.tvBenefit3 = tvBenefit3;
    this.tvBenefit4 = tvBenefit4;
    this.tvCharge = tvCharge;
    this.tvCharge2 = tvCharge2;
    this.tvIdeaLearnMoreText = tvIdeaLearnMoreText;
    this.tvIdeaMoreBody = tvIdeaMoreBody;
    this.tvIdeaMoreTitle = tvIdeaMoreTitle;
    this.tvIdeaSubtitle = tvIdeaSubtitle;
    this.tvLearnMore = tvLearnMore;
    this.tvMoreAbout = tvMoreAbout;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTerms = tvTerms;
    this.tvUpgrade = tvUpgrade;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Left abstract so the implementation can store the model and mark its views dirty.
   */
  public abstract void setViewModel(@Nullable UpgradeSubscriptionViewModel viewModel);

  @Nullable
  public UpgradeSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIdea(@Nullable IdeaModel idea);

  @Nullable
  public IdeaModel getIdea() {
    return mIdea;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static IdeaSubscriptionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdeaSubscriptionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdeaSubscriptionScreenBinding>inflateInternal(inflater, R.layout.idea_subscription_screen, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static IdeaSubscriptionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdeaSubscriptionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IdeaSubscriptionScreenBinding>inflateInternal(inflater, R.layout.idea_subscription_screen, null, false, component);
  }

  /**
   * Expects a view inflated from idea_subscription_screen, since the result is cast to this type.
   */
  public static IdeaSubscriptionScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdeaSubscriptionScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (IdeaSubscriptionScreenBinding)bind(component, view, R.layout.idea_subscription_screen);
  }
}
