/*
 * Holds final references to the views of the analyst rating header row, plus a bindable
 * AnalystActivityViewModel that a concrete subclass sets through setViewModel. The constructor
 * fills every view field once. inflate and bind create or attach the concrete binding for
 * R.layout.analyist_rating_header_item, and the shorter overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityViewModel;

public abstract class AnalyistRatingHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnUpgrade;

  @NonNull
  public final FilterChip filterAction;

  @NonNull
  public final FilterChip filterPosition;

  @NonNull
  public final FilterChip filterRanking;

  @NonNull
  public final HorizontalScrollView filtersScrollBar;

  /**
   * A ConstraintLayout Guideline draws nothing; it only gives other views a line to be placed
   * against.
   */
  @NonNull
  public final Guideline guidelineDateColumn;

  @NonNull
  public final View separatorColumnHeads;

  @NonNull
  public final View separatorColumnHeadsBottom;

  @NonNull
  public final TextView tvAnalystRatingTitle;

  @NonNull
  public final TextView tvColumnAnalystName;

  @NonNull
  public final TextView tvColumnDate;

  @NonNull
  public final TextView tvColumnPosition;

  @NonNull
  public final TextView tvUpgradeTitle;

  /**
   * Null until a view model is set; it is protected so the concrete setViewModel can write it.
   */
  @Bindable
  protected AnalystActivityViewModel mViewModel;

  /**
   * View arguments must come in this order, matching the order in which the concrete binding
   * passes them.
   */
  protected AnalyistRatingHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnUpgrade, FilterChip filterAction,
      FilterChip filterPosition, FilterChip filterRanking, HorizontalScrollView filtersScrollBar,
      Guideline guidelineDateColumn, View separatorColumnHeads, View separatorColumnHeadsBottom,
      TextView tvAnalystRatingTitle, TextView tvColumnAnalystName, TextView tvColumnDate,
      TextView tvColumnPosition, TextView tvUpgradeTitle) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
    this.filterAction = filterAction;
    this.filterPosition = filterPosition;
    this.filterRanking = filterRanking;
    this.filtersScrollBar = filtersScrollBar;
    this.guidelineDateColumn = guidelineDateColumn;
    this.separatorColumnHeads = separatorColumnHeads;
    this.separatorColumnHeadsBottom = separatorColumnHeadsBottom;
    this.tvAnalystRatingTitle = tvAnalystRatingTitle;
    this.tvColumnAnalystName = tvColumnAnalystName;
    this.tvColumnDate = tvColumnDate;
    this.tvColumnPosition = tvColumnPosition;
    this.tvUpgradeTitle = tvUpgradeTitle;
  }

  /**
   * getViewModel returns mViewModel, so a value set here is visible through it only if the
   * implementation stores it in that field.
   */
  public abstract void setViewModel(@Nullable AnalystActivityViewModel viewModel);

  @Nullable
  public AnalystActivityViewModel getViewModel() {
    // Returns null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static AnalyistRatingHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the non-deprecated overloads call the deprecated ones with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalyistRatingHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.analyist_rating_header_item. The view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AnalyistRatingHeaderItemBinding>inflateInternal(inflater, R.layout.analyist_rating_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static AnalyistRatingHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalyistRatingHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<AnalyistRatingHeaderItemBinding>inflateInternal(inflater, R.layout.analyist_rating_header_item, null, false, component);
  }

  @NonNull
  public static AnalyistRatingHeaderItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalyistRatingHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is R.layout.analyist_rating_header_item.
    return (AnalyistRatingHeaderItemBinding)bind(component, view, R.layout.analyist_rating_header_item);
  }
}
