/*
 * Declares the views and the viewModel variable of the edit_profile_fragment data-binding layout,
 * leaving the update logic to a subclass that implements setViewModel. Every inflate overload ends
 * in ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both keyed
 * by the layout id. The data binding library chooses the concrete instance for that layout, and
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). View fields are set
 * once in the constructor, while mViewModel changes each time setViewModel is called.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.welmebex.android.R;
import com.welmebex.android.ui.profile.EditProfileViewModel;

public abstract class EditProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSaveChanges;

  @NonNull
  public final ConstraintLayout containerMyProfile;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ShapeableImageView ivProfilePicture;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvUserEmail;

  @Bindable
  protected EditProfileViewModel mViewModel;

  protected EditProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSaveChanges, ConstraintLayout containerMyProfile, EditText etUserName,
      ShapeableImageView ivProfilePicture, MaterialToolbar toolbar, TextView tvPlan,
      TextView tvUserEmail) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks;
    // EditProfileFragmentBindingImpl passes 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveChanges = btnSaveChanges;
    this.containerMyProfile = containerMyProfile;
    this.etUserName = etUserName;
    this.ivProfilePicture = ivProfilePicture;
    this.toolbar = toolbar;
    this.tvPlan = tvPlan;
    this.tvUserEmail = tvUserEmail;
  }

  /**
   * Implementations accept null; the bound views then fall back to null text, false and zero
   * values.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditProfileFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditProfileFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_fragment, null, false, component);
  }

  public static EditProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from edit_profile_fragment, the layout id the library
    // is asked to bind it as.
    return (EditProfileFragmentBinding)bind(component, view, R.layout.edit_profile_fragment);
  }
}
