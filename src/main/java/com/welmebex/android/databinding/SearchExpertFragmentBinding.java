/*
 * Abstract base for the search_expert_fragment binding. It exposes five views and two variables: a
 * typed-text ObservableField<String> and a SearchExpertViewModel. Subclasses supply the setters
 * and the logic that pushes variable values into views. Every static inflate and bind variant ends
 * in a ViewDataBinding helper that picks the concrete binding for the layout id. The two-argument
 * and one-argument forms use DataBindingUtil's default component.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel;

public abstract class SearchExpertFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final MaterialToolbar toolbarSearch;

  /**
   * These fields are protected so the subclass setters can store into them; the getters return
   * whatever was last set, possibly null.
   */
  @Bindable
  protected ObservableField<String> mTypedText;

  @Bindable
  protected SearchExpertViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register, passed on to
   * ViewDataBinding.
   */
  protected SearchExpertFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etSearch, TextView noResults, RecyclerView rvSearchResults,
      TextInputLayout tilSearch, MaterialToolbar toolbarSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.noResults = noResults;
    this.rvSearchResults = rvSearchResults;
    this.tilSearch = tilSearch;
    this.toolbarSearch = toolbarSearch;
  }

  public abstract void setTypedText(@Nullable ObservableField<String> typedText);

  @Nullable
  public ObservableField<String> getTypedText() {
    return mTypedText;
  }

  public abstract void setViewModel(@Nullable SearchExpertViewModel viewModel);

  @Nullable
  public SearchExpertViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchExpertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload with the app-wide default DataBindingComponent,
    // which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchExpertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchExpertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding class registered for this layout
    // id. That is why the result can be cast to this abstract type.
    return ViewDataBinding.<SearchExpertFragmentBinding>inflateInternal(inflater, R.layout.search_expert_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchExpertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchExpertFragmentBinding>inflateInternal(inflater, R.layout.search_expert_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static SearchExpertFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchExpertFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from search_expert_fragment.
    return (SearchExpertFragmentBinding)bind(component, view, R.layout.search_expert_fragment);
  }
}
