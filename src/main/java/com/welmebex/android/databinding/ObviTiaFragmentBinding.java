/*
 * Declares the view fields and view model slot for the my_experts_fragment layout, with static
 * factories that inflate or bind that layout through the data binding library. The concrete
 * binding passes each view in through the protected constructor and implements setViewModel. The
 * factories without a component argument use DataBindingUtil.getDefaultComponent and then delegate
 * to the versions that take a component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.welmebex.android.R;
import com.welmebex.android.ui.obvitia.ObviTiaViewModel;

public abstract class ObviTiaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddHasExperts;

  @NonNull
  public final MaterialButton btnAddNoExperts;

  @NonNull
  public final TextView columnAverageReturn;

  @NonNull
  public final TextView columnExpertColumn;

  @NonNull
  public final TextView columnSuccessRate;

  @NonNull
  public final RecyclerView rvObviTia;

  @NonNull
  public final View separatorAddHasExperts;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final SwipeRefreshLayout srObviTia;

  @NonNull
  public final MaterialToolbar toolbarObviTia;

  @NonNull
  public final TextView tvExpertsDescription;

  @NonNull
  public final TextView tvNoExperts;

  @Bindable
  protected ObviTiaViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass registers; the
   * views arrive already located and are stored as they are.
   */
  protected ObviTiaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddHasExperts, MaterialButton btnAddNoExperts,
      TextView columnAverageReturn, TextView columnExpertColumn, TextView columnSuccessRate,
      RecyclerView rvObviTia, View separatorAddHasExperts, View separatorBottom,
      View separatorTop, SwipeRefreshLayout srObviTia, MaterialToolbar toolbarObviTia,
      TextView tvExpertsDescription, TextView tvNoExperts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddHasExperts = btnAddHasExperts;
    this.btnAddNoExperts = btnAddNoExperts;
    this.columnAverageReturn = columnAverageReturn;
    this.columnExpertColumn = columnExpertColumn;
    this.columnSuccessRate = columnSuccessRate;
    this.rvObviTia = rvObviTia;
    this.separatorAddHasExperts = separatorAddHasExperts;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.srObviTia = srObviTia;
    this.toolbarObviTia = toolbarObviTia;
    this.tvExpertsDescription = tvExpertsDescription;
    this.tvNoExperts = tvNoExperts;
  }

  /**
   * Implementations store the model and schedule a rebind; a null model is accepted.
   */
  public abstract void setViewModel(@Nullable ObviTiaViewModel viewModel);

  @Nullable
  public ObviTiaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ObviTiaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObviTiaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates my_experts_fragment into root and returns its binding; the same
    // layout id appears in every factory, so renaming the layout means updating all of them.
    return ViewDataBinding.<ObviTiaFragmentBinding>inflateInternal(inflater, R.layout.my_experts_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ObviTiaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObviTiaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // view.
    return ViewDataBinding.<ObviTiaFragmentBinding>inflateInternal(inflater, R.layout.my_experts_fragment, null, false, component);
  }

  @NonNull
  public static ObviTiaFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObviTiaFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a my_experts_fragment layout.
    return (ObviTiaFragmentBinding)bind(component, view, R.layout.my_experts_fragment);
  }
}
