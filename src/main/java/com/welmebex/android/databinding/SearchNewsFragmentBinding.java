/*
 * Exposes the views of the search_news_fragment screen, among them the search input, its buttons,
 * the result list and the empty-list text, plus a bindable NewsSearchViewModel. Callers get an
 * instance from inflate, which builds the layout through ViewDataBinding.inflateInternal, or from
 * bind on a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so how a new view model reaches
 * the views is left to the subclass; getViewModel returns the stored field.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.news.NewsSearchViewModel;

public abstract class SearchNewsFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor, so it stays bound to the views
   * of this one inflated layout.
   */
  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final TextView tvEmptyList;

  /**
   * Null until setViewModel stores one; the getter returns it as is.
   */
  @Bindable
  protected NewsSearchViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected SearchNewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appbar, ImageView btnBack, ImageView btnSearch, TextInputEditText etSearch,
      RecyclerView rvSearchResults, TextInputLayout tilSearch, TextView tvEmptyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.rvSearchResults = rvSearchResults;
    this.tilSearch = tilSearch;
    this.tvEmptyList = tvEmptyList;
  }

  public abstract void setViewModel(@Nullable NewsSearchViewModel viewModel);

  @Nullable
  public NewsSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated screen is
    // also added to it.
    return ViewDataBinding.<SearchNewsFragmentBinding>inflateInternal(inflater, R.layout.search_news_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached and gets no parent layout parameters.
    return ViewDataBinding.<SearchNewsFragmentBinding>inflateInternal(inflater, R.layout.search_news_fragment, null, false, component);
  }

  public static SearchNewsFragmentBinding bind(@NonNull View view) {
    // Same as the component overload, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchNewsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the cast narrows the result of
    // ViewDataBinding.bind.
    return (SearchNewsFragmentBinding)bind(component, view, R.layout.search_news_fragment);
  }
}
