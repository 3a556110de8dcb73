/*
 * Holds the views of the search_stock_item layout and three bindable values for a subclass to
 * bind: a stock search result, the observable typed text and an observable flag for whether clicks
 * are enabled. inflate builds the layout through ViewDataBinding.inflateInternal, and bind
 * attaches to a view already inflated from it; overloads taking no component use
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so when a changed value
 * triggers a rebind is up to the subclass, while the getters return the stored fields.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.SearchItem;

public abstract class SearchStockItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbIsInPortfolio;

  @NonNull
  public final TextView tvCountryFlag;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvTicker;

  /**
   * May be null; getSearchResult returns whatever was last stored.
   */
  @Bindable
  protected SearchItem.Stock mSearchResult;

  /**
   * An ObservableField, so a subclass can react to edits of the text without a new setter call.
   */
  @Bindable
  protected ObservableField<String> mTypedText;

  /**
   * An ObservableBoolean for the same reason: toggling its value can update the row without
   * setting a new object.
   */
  @Bindable
  protected ObservableBoolean mClickEnabled;

  /**
   * _localFieldCount is the number of observable listener slots the subclass reserves.
   */
  protected SearchStockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbIsInPortfolio, TextView tvCountryFlag, TextView tvStockName, TextView tvTicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbIsInPortfolio = cbIsInPortfolio;
    this.tvCountryFlag = tvCountryFlag;
    this.tvStockName = tvStockName;
    this.tvTicker = tvTicker;
  }

  public abstract void setSearchResult(@Nullable SearchItem.Stock searchResult);

  @Nullable
  public SearchItem.Stock getSearchResult() {
    return mSearchResult;
  }

  public abstract void setTypedText(@Nullable ObservableField<String> typedText);

  @Nullable
  public ObservableField<String> getTypedText() {
    return mTypedText;
  }

  public abstract void setClickEnabled(@Nullable ObservableBoolean clickEnabled);

  @Nullable
  public ObservableBoolean getClickEnabled() {
    return mClickEnabled;
  }

  @NonNull
  public static SearchStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the row is also added to
    // it.
    return ViewDataBinding.<SearchStockItemBinding>inflateInternal(inflater, R.layout.search_stock_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<SearchStockItemBinding>inflateInternal(inflater, R.layout.search_stock_item, null, false, component);
  }

  public static SearchStockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchStockItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the cast narrows the base result.
    return (SearchStockItemBinding)bind(component, view, R.layout.search_stock_item);
  }
}
