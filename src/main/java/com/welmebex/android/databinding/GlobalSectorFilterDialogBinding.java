/*
 * Declares the typed view binding for the sector filter dialog layout. It holds the title view and
 * the bound SectorFilter, and offers static factories that either inflate that layout or attach to
 * a view that is already inflated. Every factory goes through the ViewDataBinding helpers with the
 * same layout id. The concrete subclass supplies setFilter, so getFilter returns whatever that
 * setter last stored.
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

public abstract class GlobalSectorFilterDialogBinding extends ViewDataBinding {
  /**
   * The subclass constructor hands in this title view.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass setFilter writes this field, and it stays null until a filter is set.
   */
  @Bindable
  protected GlobalFilter.SectorFilter mFilter;

  protected GlobalSectorFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setFilter(@Nullable GlobalFilter.SectorFilter filter);

  @Nullable
  public GlobalFilter.SectorFilter getFilter() {
    return mFilter;
  }

  @NonNull
  public static GlobalSectorFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true, the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalSectorFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GlobalSectorFilterDialogBinding>inflateInternal(inflater, R.layout.global_sector_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalSectorFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalSectorFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GlobalSectorFilterDialogBinding>inflateInternal(inflater, R.layout.global_sector_filter_dialog, null, false, component);
  }

  @NonNull
  public static GlobalSectorFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalSectorFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from this same layout.
    return (GlobalSectorFilterDialogBinding)bind(component, view, R.layout.global_sector_filter_dialog);
  }
}
