/*
 * Abstract binding for the portfolio management performance layout. It keeps final references to
 * that layout's views and to the bindable PortfolioManagementModel, while a subclass supplies
 * setData and the view updates. Each inflate overload without a component argument forwards to its
 * partner with DataBindingUtil.getDefaultComponent(). Those partners call inflateInternal on
 * R.layout.portfolio_management_performance_view. The bind overloads wrap a view that is already
 * inflated instead of creating a new one.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.PerformanceModel;

public abstract class PortfolioManagementPerformanceViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnPortMgmtInfo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView portMgmtOutline;

  @NonNull
  public final TextView tvAverageSharpRatio;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPortGain;

  @NonNull
  public final TextView tvPortfolioGainPercent;

  @NonNull
  public final TextView tvPortfolioGainSpan;

  @NonNull
  public final TextView tvPortfolioManagementTitle;

  @NonNull
  public final TextView tvSharpRatio;

  @NonNull
  public final TextView tvSharpRatioPercent;

  @NonNull
  public final Group uiElementsGroup;

  @NonNull
  public final View view;

  /**
   * Current model, read by getData. Only a subclass writes it, through setData, so it stays null
   * until that call.
   */
  @Bindable
  protected PerformanceModel.PortfolioManagementModel mData;

  /**
   * _localFieldCount is handed straight to ViewDataBinding. Each view argument is stored unchanged
   * in its final field, so these references are fixed for the life of the binding.
   */
  protected PortfolioManagementPerformanceViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnPortMgmtInfo, Guideline guideline,
      ImageView portMgmtOutline, TextView tvAverageSharpRatio, TextView tvNoData,
      TextView tvPortGain, TextView tvPortfolioGainPercent, TextView tvPortfolioGainSpan,
      TextView tvPortfolioManagementTitle, TextView tvSharpRatio, TextView tvSharpRatioPercent,
      Group uiElementsGroup, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPortMgmtInfo = btnPortMgmtInfo;
    this.guideline = guideline;
    this.portMgmtOutline = portMgmtOutline;
    this.tvAverageSharpRatio = tvAverageSharpRatio;
    this.tvNoData = tvNoData;
    this.tvPortGain = tvPortGain;
    this.tvPortfolioGainPercent = tvPortfolioGainPercent;
    this.tvPortfolioGainSpan = tvPortfolioGainSpan;
    this.tvPortfolioManagementTitle = tvPortfolioManagementTitle;
    this.tvSharpRatio = tvSharpRatio;
    this.tvSharpRatioPercent = tvSharpRatioPercent;
    this.uiElementsGroup = uiElementsGroup;
    this.view = view;
  }

  /**
   * Null is accepted. Implementations store the model and schedule a rebind rather than updating
   * views here.
   */
  public abstract void setData(@Nullable PerformanceModel.PortfolioManagementModel data);

  @Nullable
  public PerformanceModel.PortfolioManagementModel getData() {
    return mData;
  }

  @NonNull
  public static PortfolioManagementPerformanceViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortfolioManagementPerformanceViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to it, typed as this
    // class.
    return ViewDataBinding.<PortfolioManagementPerformanceViewBinding>inflateInternal(inflater, R.layout.portfolio_management_performance_view, root, attachToRoot, component);
  }

  @NonNull
  public static PortfolioManagementPerformanceViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortfolioManagementPerformanceViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<PortfolioManagementPerformanceViewBinding>inflateInternal(inflater, R.layout.portfolio_management_performance_view, null, false, component);
  }

  public static PortfolioManagementPerformanceViewBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PortfolioManagementPerformanceViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding found for this layout to this type. The view is expected to be the
    // root of this layout.
    return (PortfolioManagementPerformanceViewBinding)bind(component, view, R.layout.portfolio_management_performance_view);
  }
}
