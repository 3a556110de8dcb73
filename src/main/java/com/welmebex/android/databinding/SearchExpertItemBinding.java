/*
 * Holds the views of the search_expert_item layout and two bindable values, an expert search item
 * and the observable text the user typed, for a subclass to push into those views. The inflate
 * methods build the layout through ViewDataBinding.inflateInternal, and bind attaches to a view
 * already inflated from that layout. Every overload without a component passes
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so the subclass decides when a
 * new item or typed text marks the views for rebinding, while the getters return the stored
 * fields.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.SearchItem;

public abstract class SearchExpertItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it stays tied to this one
   * inflated layout.
   */
  @NonNull
  public final ImageView cbIsInPortfolio;

  @NonNull
  public final ImageView ivExpertIcon;

  @NonNull
  public final TextView tvFirm;

  @NonNull
  public final TextView tvName;

  /**
   * May be null; the subclass then has no name, firm, type or followed state to read and passes
   * nulls on.
   */
  @Bindable
  protected SearchItem.Expert mItem;

  /**
   * An ObservableField, so a subclass can listen for edits of the text and re-mark the rows
   * without a new setter call.
   */
  @Bindable
  protected ObservableField<String> mTypedText;

  /**
   * _localFieldCount tells ViewDataBinding how many observable listener slots to reserve.
   */
  protected SearchExpertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbIsInPortfolio, ImageView ivExpertIcon, TextView tvFirm, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbIsInPortfolio = cbIsInPortfolio;
    this.ivExpertIcon = ivExpertIcon;
    this.tvFirm = tvFirm;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable SearchItem.Expert item);

  @Nullable
  public SearchItem.Expert getItem() {
    return mItem;
  }

  public abstract void setTypedText(@Nullable ObservableField<String> typedText);

  @Nullable
  public ObservableField<String> getTypedText() {
    return mTypedText;
  }

  @NonNull
  public static SearchExpertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchExpertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated row is also
    // added to it.
    return ViewDataBinding.<SearchExpertItemBinding>inflateInternal(inflater, R.layout.search_expert_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchExpertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchExpertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<SearchExpertItemBinding>inflateInternal(inflater, R.layout.search_expert_item, null, false, component);
  }

  public static SearchExpertItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchExpertItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the cast narrows the base
    // ViewDataBinding result.
    return (SearchExpertItemBinding)bind(component, view, R.layout.search_expert_item);
  }
}
