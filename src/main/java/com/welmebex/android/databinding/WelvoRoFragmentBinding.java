/*
 * Holds the views of R.layout.trending_stocks_fragment: a RecyclerView, a MaterialToolbar, a
 * description TextView and the nested WelvoRoHeaderBinding for the included header. It also
 * carries a bindable WelvoRoViewModel. Subclasses implement setViewModel and decide how the view
 * model drives these views. The inflate overloads create the layout attached or detached, and bind
 * wraps an existing root. Overloads without a component use DataBindingUtil's default, and the
 * header is reached through welvoRoHeader instead of being inflated separately.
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
import com.welmebex.android.ui.welvoro.WelvoRoViewModel;

public abstract class WelvoRoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWelvoRo;

  @NonNull
  public final MaterialToolbar toolbarWelvoRo;

  /**
   * Binding for the included header layout. It is created along with this binding, and its views
   * are reached through its own fields.
   */
  @NonNull
  public final WelvoRoHeaderBinding welvoRoHeader;

  @NonNull
  public final TextView tvWelvoRoDescription;

  /**
   * View model last given to setViewModel. getViewModel returns it unchanged, and it is null until
   * one is set.
   */
  @Bindable
  protected WelvoRoViewModel mViewModel;

  protected WelvoRoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvWelvoRo, MaterialToolbar toolbarWelvoRo,
      WelvoRoHeaderBinding welvoRoHeader,
      TextView tvWelvoRoDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWelvoRo = rvWelvoRo;
    this.toolbarWelvoRo = toolbarWelvoRo;
    this.welvoRoHeader = welvoRoHeader;
    this.tvWelvoRoDescription = tvWelvoRoDescription;
  }

  public abstract void setViewModel(@Nullable WelvoRoViewModel viewModel);

  @Nullable
  public WelvoRoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WelvoRoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root or only takes its layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelvoRoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelvoRoFragmentBinding>inflateInternal(inflater, R.layout.trending_stocks_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WelvoRoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelvoRoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: with no parent, no layout parameters are applied until the caller attaches
    // the root.
    return ViewDataBinding.<WelvoRoFragmentBinding>inflateInternal(inflater, R.layout.trending_stocks_fragment, null, false, component);
  }

  public static WelvoRoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelvoRoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a trending_stocks_fragment layout.
    return (WelvoRoFragmentBinding)bind(component, view, R.layout.trending_stocks_fragment);
  }
}
