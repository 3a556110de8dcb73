/*
 * Declares the binding for the daily analysts ratings screen: final references to its header
 * binding, list, toolbar and description text, plus the bindable view model field that the
 * subclass setter fills. Static inflate methods create it from the daily_analysts_ratings_fragment
 * layout, and bind methods attach it to a view that already exists; the overloads without a
 * component pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.welmebex.android.R;
import com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel;

public abstract class DailyAnalystsRatingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DailyAnalystsRatingsHeaderBinding dailyAnalystsRatingsHeader;

  @NonNull
  public final RecyclerView rvDailyAnalystsRating;

  @NonNull
  public final MaterialToolbar toolbarDailyAnalystRating;

  @NonNull
  public final TextView tvDailyAnalystsDescription;

  /**
   * Filled only through the subclass setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected DailyAnalystsRatingsViewModel mViewModel;

  /**
   * Takes views already resolved by the subclass; _localFieldCount sizes the table of observed
   * fields.
   */
  protected DailyAnalystsRatingsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DailyAnalystsRatingsHeaderBinding dailyAnalystsRatingsHeader,
      RecyclerView rvDailyAnalystsRating, MaterialToolbar toolbarDailyAnalystRating,
      TextView tvDailyAnalystsDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyAnalystsRatingsHeader = dailyAnalystsRatingsHeader;
    this.rvDailyAnalystsRating = rvDailyAnalystsRating;
    this.toolbarDailyAnalystRating = toolbarDailyAnalystRating;
    this.tvDailyAnalystsDescription = tvDailyAnalystsDescription;
  }

  public abstract void setViewModel(@Nullable DailyAnalystsRatingsViewModel viewModel);

  @Nullable
  public DailyAnalystsRatingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DailyAnalystsRatingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyAnalystsRatingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<DailyAnalystsRatingsFragmentBinding>inflateInternal(inflater, R.layout.daily_analysts_ratings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DailyAnalystsRatingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyAnalystsRatingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<DailyAnalystsRatingsFragmentBinding>inflateInternal(inflater, R.layout.daily_analysts_ratings_fragment, null, false, component);
  }

  public static DailyAnalystsRatingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyAnalystsRatingsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (DailyAnalystsRatingsFragmentBinding)bind(component, view, R.layout.daily_analysts_ratings_fragment);
  }
}
