/*
 * Holds typed references to every view in the promo_landing_screen layout that a caller or
 * subclass needs, plus the bindable UpgradeSubscriptionViewModel that drives the layout's
 * expressions. Callers obtain an instance through one of the static inflate or bind methods. Each
 * of these hands the layout resource to the ViewDataBinding machinery, which builds the concrete
 * subclass and passes the located views into the protected constructor. After that, callers read
 * the public view fields directly and supply the view model through setViewModel, which a concrete
 * subclass implements.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.welmebex.android.R;
import com.welmebex.android.ui.billing.UpgradeSubscriptionViewModel;
import com.welmebex.android.ui.customviews.FaqView;

/**
 * Abstract because setViewModel and the binding logic live in a concrete subclass; every view
 * field is final and assigned exactly once in the constructor.
 */
public abstract class PromoLandingScreenBinding extends ViewDataBinding {
  /**
   * A plain Button, while the other two buy buttons are MaterialButton instances, so code that
   * needs Material-specific setters can only use them on btnBuy2 and btnBuy3.
   */
  @NonNull
  public final Button btnBuy1;

  @NonNull
  public final MaterialButton btnBuy2;

  @NonNull
  public final MaterialButton btnBuy3;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FaqView faq1;

  @NonNull
  public final FaqView faq2;

  @NonNull
  public final FaqView faq3;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
   * references together rather than one view.
   */
  @NonNull
  public final Group groupTimer;

  @NonNull
  public final ImageView ivBirthday;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView ivWreath;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final TextView tvAboveBuy1;

  @NonNull
  public final TextView tvAboveBuy2;

  @NonNull
  public final TextView tvBelowBuy1;

  @NonNull
  public final TextView tvBelowBuy2;

  @NonNull
  public final TextView tvBelowBuy3;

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
  public final TextView tvBilled2;

  /**
   * The day, hour, minute and second labels each have a Decimal and a Digit TextView, giving
   * separate views for the two characters of each countdown field.
   */
  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysDecimal;

  @NonNull
  public final TextView tvDaysDigit;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvHourDecimal;

  @NonNull
  public final TextView tvHourDigit;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinDecimal;

  @NonNull
  public final TextView tvMinDigit;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvOfferEnds;

  @NonNull
  public final TextView tvPromoSale;

  @NonNull
  public final TextView tvPromoSaleSubtitle;

  @NonNull
  public final TextView tvPromoText;

  @NonNull
  public final TextView tvSecDecimal;

  @NonNull
  public final TextView tvSecDigit;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvWhyPremium;

  /**
   * Protected so the subclass's setViewModel can store into it; it stays null until a view model
   * is set, and getViewModel returns it unchanged.
   */
  @Bindable
  protected UpgradeSubscriptionViewModel mViewModel;

  /**
   * The view arguments must arrive in exactly this order, because each one is assigned to the
   * field of the same name; _localFieldCount is passed to the superclass, which uses it to size
   * its table of observed fields.
   */
  protected PromoLandingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuy1, MaterialButton btnBuy2, MaterialButton btnBuy3, ImageView btnClose,
      FaqView faq1, FaqView faq2, FaqView faq3, Group groupTimer, ImageView ivBirthday,
      ImageView ivLogo, ImageView ivPro, ImageView ivWreath, View separator1, View separator2,
      View separator3, View separator4, TextView tvAboveBuy1, TextView tvAboveBuy2,
      TextView tvBelowBuy1, TextView tvBelowBuy2, TextView tvBelowBuy3, TextView tvBenefit1,
      TextView tvBenefit2, TextView tvBenefit3, TextView tvBenefit4, TextView tvBenefit5,
      TextView tvBilled2, TextView tvDays, TextView tvDaysDecimal, TextView tvDaysDigit,
      TextView tvFaq, TextView tvHourDecimal, TextView tvHourDigit, TextView tvHours,
      TextView tvMinDecimal, TextView tvMinDigit, TextView tvMinutes, TextView tvOfferEnds,
      TextView tvPromoSale, TextView tvPromoSaleSubtitle, TextView tvPromoText,
      TextView tvSecDecimal, TextView tvSecDigit, TextView tvSeconds, TextView tvWhyPremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy1 = btnBuy1;
    this.btnBuy2 = btnBuy2;
    this.btnBuy3 = btnBuy3;
    this.btnClose = btnClose;
    this.faq1 = faq1;
    this.faq2 = faq2;
    this.faq3 = faq3;
    this.groupTimer = groupTimer;
    this.ivBirthday = ivBirthday;
    this.ivLogo = ivLogo;
    this.ivPro = ivPro;
    this.ivWreath = ivWreath;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.tvAboveBuy1 = tvAboveBuy1;
    this.tvAboveBuy2 = tvAboveBuy2;
    this.tvBelowBuy1 = tvBelowBuy1;
    this.tvBelowBuy2 = tvBelowBuy2;
    this.tvBelowBuy3 = tvBelowBuy3;
    this.tvBenefit1 = tvBenefit1;
    this.tvBenefit2 = tvBenefit2;
    this.tvBenefit3 = tvBenefit3;
    this.tvBenefit4 = tvBenefit4;
    this.tvBenefit5 = tvBenefit5;
    this.tvBilled2 = tvBilled2;
    this.tvDays = tvDays;
    this.tvDaysDecimal = tvDaysDecimal;
    this.tvDaysDigit = tvDaysDigit;
    this.tvFaq = tvFaq;
    this.tvHourDecimal = tvHourDecimal;
    this.tvHourDigit = tvHourDigit;
    this.tvHours = tvHours;
    this.tvMinDecimal = tvMinDecimal;
    this.tvMinDigit = tvMinDigit;
    this.tvMinutes = tvMinutes;
    this.tvOfferEnds = tvOfferEnds;
    this.tvPromoSale = tvPromoSale;
    this.tvPromoSaleSubtitle = tvPromoSaleSubtitle;
    this.tvPromoText = tvPromoText;
    this.tvSecDecimal = tvSecDecimal;
    this.tvSecDigit = tvSecDigit;
    this.tvSeconds = tvSeconds;
    this.tvWhyPremium = tvWhyPremium;
  }

  @Nullable
  public UpgradeSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations are expected to store the model in mViewModel and schedule a rebind so the
   * layout's expressions are re-evaluated against it.
   */
  public abstract void setViewModel(@Nullable UpgradeSubscriptionViewModel viewModel);

  /**
   * Uses the process-wide default binding component; when attachToRoot is true the inflated
   * hierarchy is added to root.
   */
  @NonNull
  public static PromoLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload but with an explicit binding component, which is forwarded
   * to inflateInternal along with the fixed layout resource.
   */
  @Deprecated
  @NonNull
  public static PromoLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromoLandingScreenBinding>inflateInternal(inflater, R.layout.promo_landing_screen, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller is responsible for placing
   * getRoot() into a hierarchy.
   */
  @NonNull
  public static PromoLandingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromoLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PromoLandingScreenBinding>inflateInternal(inflater, R.layout.promo_landing_screen, null, false, component);
  }

  /**
   * For a view that has already been inflated from promo_landing_screen, returning the binding for
   * it with the default component.
   */
  public static PromoLandingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromoLandingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, so this cast only succeeds when the view was
    // inflated from this same layout.
    return (PromoLandingScreenBinding)bind(component, view, R.layout.promo_landing_screen);
  }
}
