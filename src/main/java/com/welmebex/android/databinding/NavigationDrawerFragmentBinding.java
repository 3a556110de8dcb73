/*
 * Declares the typed view holder for the navigation drawer layout. It holds one public final
 * reference per view that drawer code reads, plus a bindable view model that a concrete subclass
 * turns into view updates. Callers get an instance only through the static inflate and bind
 * factories, which pass R.layout.navigation_drawer_fragment to the data binding library. The
 * library then builds the concrete binding, whose constructor hands every view to the constructor
 * here. No bound value appears until setViewModel is called, and getViewModel returns whatever was
 * last set.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.welmebex.android.R;
import com.welmebex.android.ui.navigationdrawer.NavigationDrawerViewModel;

/**
 * Abstract so that setViewModel and the binding logic live in a subclass. Every view field is
 * final, so it is assigned once in the constructor and never replaced; changing the layout means
 * changing the fields, the constructor and the subclass together.
 */
public abstract class NavigationDrawerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Flow flowInvestmentTools;

  @NonNull
  public final Flow flowMyAccount;

  @NonNull
  public final Flow flowShortcuts;

  /**
   * These two groups receive opposite values of the profile's temporary-user flag in the
   * subclass's binding pass.
   */
  @NonNull
  public final Group groupHideOnTempUser;

  @NonNull
  public final Group groupShowOnTempUser;

  @NonNull
  public final ImageView ivEditProfile;

  @NonNull
  public final ShapeableImageView ivProfilePicture;

  /**
   * A nested binding for an included header rather than a raw view, so the header's own views are
   * reached through this object.
   */
  @NonNull
  public final ProHeaderBinding proHeader;

  @NonNull
  public final View separatorAppVersion;

  @NonNull
  public final View separatorDisclaimer;

  @NonNull
  public final View separatorInvestmentTools;

  @NonNull
  public final View separatorMyAccount;

  @NonNull
  public final View separatorShortcuts;

  @NonNull
  public final MaterialToolbar toolbarLayout;

  @NonNull
  public final TextView tvAddSymbol;

  @NonNull
  public final TextView tvAdvancedResearch;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvChoosePortfolio;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvCopyFcmToken;

  @NonNull
  public final TextView tvCreateAccount;

  @NonNull
  public final TextView tvDailyRatings;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvImportPortfolio;

  @NonNull
  public final TextView tvInsidersStocks;

  @NonNull
  public final TextView tvInvestmentTools;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvObviTia;

  @NonNull
  public final TextView tvNewsletter;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final TextView tvReportProblem;

  @NonNull
  public final TextView tvShortcuts;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvStockScreener;

  @NonNull
  public final TextView tvTop25;

  @NonNull
  public final TextView tvTopSmartScores;

  @NonNull
  public final TextView tvTalneVo;

  @NonNull
  public final TextView tvWelvoRo;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPlan;

  @Bindable
  protected NavigationDrawerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may watch at once. The other
   * parameters are the views in the same order as the fields, and each is stored without any
   * check.
   */
  protected NavigationDrawerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flowInvestmentTools, Flow flowMyAccount, Flow flowShortcuts, Group groupHideOnTempUser,
      Group groupShowOnTempUser, ImageView ivEditProfile, ShapeableImageView ivProfilePicture,
      ProHeaderBinding proHeader, View separatorAppVersion, View separatorDisclaimer,
      View separatorInvestmentTools, View separatorMyAccount, View separatorShortcuts,
      MaterialToolbar toolbarLayout, TextView tvAddSymbol, TextView tvAdvancedResearch,
      TextView tvAppVersion, TextView tvChoosePortfolio, TextView tvContactUs,
      TextView tvCopyFcmToken, TextView tvCreateAccount, TextView tvDailyRatings,
      TextView tvDisclaimer, TextView tvImportPortfolio, TextView tvInsidersStocks,
      TextView tvInvestmentTools, TextView tvLogin, TextView tvMyAccount, TextView tvObviTia,
      TextView tvNewsletter, TextView tvNotifications, TextView tvReportProblem,
      TextView tvShortcuts, TextView tvSignOut, TextView tvStockScreener, TextView tvTop25,
      TextView tvTopSmartScores, TextView tvTalneVo, TextView tvWelvoRo,
      TextView tvUserEmail, TextView tvUserName, TextView tvUserPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowInvestmentTools = flowInvestmentTools;
    this.flowMyAccount = flowMyAccount;
    this.flowShortcuts = flowShortcuts;
    this.groupHideOnTempUser = groupHideOnTempUser;
    this.groupShowOnTempUser = groupShowOnTempUser;
    this.ivEditProfile = ivEditProfile;
    this.ivProfilePicture = ivProfilePicture;
    this.proHeader = proHeader;
    this.separatorAppVersion = separatorAppVersion;
    this.separatorDisclaimer = separatorDisclaimer;
    this.separatorInvestmentTools = separatorInvestmentTools;
    this.separatorMyAccount = separatorMyAccount;
    this.separatorShortcuts = separatorShortcuts;
    this.toolbarLayout = toolbarLayout;
    this.tvAddSymbol = tvAddSymbol;
    this.tvAdvancedResearch = tvAdvancedResearch;
    this.tvAppVersion = tvAppVersion;
    this.tvChoosePortfolio = tvChoosePortfolio;
    this.tvContactUs = tvContactUs;
    this.tvCopyFcmToken = tvCopyFcmToken;
    this.tvCreateAccount = tvCreateAccount;
    this.tvDailyRatings = tvDailyRatings;
    this.tvDisclaimer = tvDisclaimer;
    this.tvImportPortfolio = tvImportPortfolio;
    this.tvInsidersStocks = tvInsidersStocks;
    this.tvInvestmentTools = tvInvestmentTools;
    this.tvLogin = tvLogin;
    this.tvMyAccount = tvMyAccount;
    this.tvObviTia = tvObviTia;
    this.tvNewsletter = tvNewsletter;
    this.tvNotifications = tvNotifications;
    this.tvReportProblem = tvReportProblem;
    this.tvShortcuts = tvShortcuts;
    this.tvSignOut = tvSignOut;
    this.tvStockScreener = tvStockScreener;
    this.tvTop25 = tvTop25;
    this.tvTopSmartScores = tvTopSmartScores;
    this.tvTalneVo = tvTalneVo;
    this.tvWelvoRo = tvWelvoRo;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.tvUserPlan = tvUserPlan;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind. The new values reach
   * the views on the next binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable NavigationDrawerViewModel viewModel);

  /**
   * Returns the stored field as is; this is null before the first setViewModel call, or after a
   * null is set.
   */
  @Nullable
  public NavigationDrawerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NavigationDrawerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one. The view is inflated with
    // root as its parent for layout params and is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static NavigationDrawerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the drawer layout and returns the binding built for it; the type
    // argument only fixes the return type.
    return ViewDataBinding.<NavigationDrawerFragmentBinding>inflateInternal(inflater, R.layout.navigation_drawer_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationDrawerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view: it delegates with a null root and attachToRoot false, so no
    // parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static NavigationDrawerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the rooted overload, but with the root fixed to null and attachment turned
    // off.
    return ViewDataBinding.<NavigationDrawerFragmentBinding>inflateInternal(inflater, R.layout.navigation_drawer_fragment, null, false, component);
  }

  @NonNull
  public static NavigationDrawerFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the drawer layout instead of inflating a new one, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static NavigationDrawerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base method resolves the binding for the given layout id; the cast is needed because it
    // returns the base binding type.
    return (NavigationDrawerFragmentBinding)bind(component, view, R.layout.navigation_drawer_fragment);
  }
}
