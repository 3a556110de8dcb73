/*
 * Abstract binding for the portfolio row item layout. It holds the menu ImageView and the
 * portfolio name TextView, plus two bindable variables: an ObneRoViewModel and a PortfolioModel.
 * Setters for both are abstract and left to a subclass, and the getters return the stored fields,
 * which are null until set. Inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and inflate R.layout.portfolio_row_item, while bind wraps
 * an already inflated row.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.PortfolioModel;
import com.welmebex.android.ui.portfolio.ObneRoViewModel;

public abstract class PortfolioRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnShowMenu;

  @NonNull
  public final TextView tvPortfolioName;

  /**
   * Null until a subclass's setViewModel stores a value; read back by getViewModel.
   */
  @Bindable
  protected ObneRoViewModel mViewModel;

  /**
   * Null until a subclass's setPortfolio stores a value; read back by getPortfolio.
   */
  @Bindable
  protected PortfolioModel mPortfolio;

  /**
   * Both views are stored unchanged as final fields.
   */
  protected PortfolioRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnShowMenu, TextView tvPortfolioName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowMenu = btnShowMenu;
    this.tvPortfolioName = tvPortfolioName;
  }

  /**
   * Null is allowed by the signature.
   */
  public abstract void setViewModel(@Nullable ObneRoViewModel viewModel);

  @Nullable
  public ObneRoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Null is allowed by the signature; this variable is separate from the view model.
   */
  public abstract void setPortfolio(@Nullable PortfolioModel portfolio);

  @Nullable
  public PortfolioModel getPortfolio() {
    return mPortfolio;
  }

  @NonNull
  public static PortfolioRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot decides whether the row joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortfolioRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its binding as this type.
    return ViewDataBinding.<PortfolioRowItemBinding>inflateInternal(inflater, R.layout.portfolio_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static PortfolioRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortfolioRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller places the row itself.
    return ViewDataBinding.<PortfolioRowItemBinding>inflateInternal(inflater, R.layout.portfolio_row_item, null, false, component);
  }

  public static PortfolioRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PortfolioRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing row view of this layout and casts the result.
    return (PortfolioRowItemBinding)bind(component, view, R.layout.portfolio_row_item);
  }
}
