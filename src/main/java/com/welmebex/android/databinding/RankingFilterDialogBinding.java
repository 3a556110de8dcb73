/*
 * Declares the binding for the ranking filter dialog layout: a single title TextView plus a
 * bindable ExpertsFilter.RankFilter named filter. Static inflate and bind methods hand the layout
 * resource to ViewDataBinding, which builds a concrete subclass. That subclass implements
 * setFilter and whatever the layout's expressions do with the filter.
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
import com.welmebex.android.models.ExpertsFilter;

public abstract class RankingFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the implementing subclass can store the value given to setFilter; it is null
   * until one is set.
   */
  @Bindable
  protected ExpertsFilter.RankFilter mFilter;

  protected RankingFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the last filter stored, or null if none has been set.
   */
  public ExpertsFilter.RankFilter getFilter() {
    return mFilter;
  }

  /**
   * Implementations are expected to store the filter in mFilter and trigger re-evaluation of the
   * layout's expressions.
   */
  public abstract void setFilter(ExpertsFilter.RankFilter Filter);

  @NonNull
  public static RankingFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankingFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same ranking_filter_dialog layout; only the
    // parent, the attach flag and the component differ.
    return ViewDataBinding.<RankingFilterDialogBinding>inflateInternal(inflater, R.layout.ranking_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RankingFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankingFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RankingFilterDialogBinding>inflateInternal(inflater, R.layout.ranking_filter_dialog, null, false, component);
  }

  public static RankingFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from ranking_filter_dialog.
    return (RankingFilterDialogBinding)bind(component, view, R.layout.ranking_filter_dialog);
  }
}
