/*
 * Declares the binding for layout idea_item: public references to the item's button, separator and
 * three text views, plus the idea and IdeasViewModel variables, whose setters a subclass
 * implements so that it can rebind the views. The static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.idea_item, and they substitute the default
 * DataBindingComponent when none is given.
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

import com.google.android.material.button.MaterialButton;
import com.welmebex.android.R;
import com.welmebex.android.models.IdeaModel;
import com.welmebex.android.ui.ideas.IdeasViewModel;

public abstract class IdeaItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvIdeaDescription;

  @NonNull
  public final TextView tvIdeaTitle;

  @NonNull
  public final TextView tvPlan;

  /**
   * Stored only through the abstract setters, so the subclass can mark its views dirty whenever it
   * changes.
   */
  @Bindable
  protected IdeaModel mIdea;

  @Bindable
  protected IdeasViewModel mViewModel;

  /**
   * The subclass must pass the views in this exact order; _localFieldCount sets how many
   * observable slots the base class tracks.
   */
  protected IdeaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, View separator, TextView tvIdeaDescription, TextView tvIdeaTitle,
      TextView tvPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.separator = separator;
    this.tvIdeaDescription = tvIdeaDescription;
    this.tvIdeaTitle = tvIdeaTitle;
    this.tvPlan = tvPlan;
  }

  public abstract void setIdea(@Nullable IdeaModel idea);

  @Nullable
  public IdeaModel getIdea() {
    return mIdea;
  }

  public abstract void setViewModel(@Nullable IdeasViewModel viewModel);

  @Nullable
  public IdeasViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static IdeaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdeaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdeaItemBinding>inflateInternal(inflater, R.layout.idea_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which means attachToRoot is false.
   */
  @NonNull
  public static IdeaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdeaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IdeaItemBinding>inflateInternal(inflater, R.layout.idea_item, null, false, component);
  }

  /**
   * Assumes the view was inflated from idea_item, since the result is cast to this type.
   */
  public static IdeaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdeaItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IdeaItemBinding)bind(component, view, R.layout.idea_item);
  }
}
