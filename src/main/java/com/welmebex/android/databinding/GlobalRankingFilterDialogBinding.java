/*
 * Declares the binding type for the global_ranking_filter_dialog layout. It keeps only the title
 * view and a bindable GlobalFilter.RankFilter, and leaves setFilter to a subclass. The static
 * inflate and bind overloads all resolve to R.layout.global_ranking_filter_dialog, and the forms
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalFilter;

public abstract class GlobalRankingFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * getFilter returns this unchanged and may return null; the subclass's setFilter assigns it.
   */
  @Bindable
  protected GlobalFilter.RankFilter mFilter;

  /**
   * Unlike the period dialog bindings, this base class receives no radio views, only the title.
   */
  protected GlobalRankingFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setFilter(@Nullable GlobalFilter.RankFilter filter);

  @Nullable
  public GlobalFilter.RankFilter getFilter() {
    return mFilter;
  }

  @NonNull
  public static GlobalRankingFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GlobalRankingFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<GlobalRankingFilterDialogBinding>inflateInternal(inflater, R.layout.global_ranking_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalRankingFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GlobalRankingFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<GlobalRankingFilterDialogBinding>inflateInternal(inflater, R.layout.global_ranking_filter_dialog, null, false, component);
  }

  @NonNull
  public static GlobalRankingFilterDialogBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GlobalRankingFilterDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one, and casts the
    // result to this type.
    return (GlobalRankingFilterDialogBinding)bind(component, view, R.layout.global_ranking_filter_dialog);
  }
}
