/*
 * Declares the login screen's binding type: one final field per view in login_fragment, filled by
 * a subclass through the protected constructor, plus the bindable LoginViewModel that setVm
 * supplies. Callers get an instance through the inflate and bind factories. Each of these ends in
 * ViewDataBinding's lookup for R.layout.login_fragment; they differ only in parent, attach flag
 * and binding component, and the shorter overloads fill in the default component.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.profile.LoginViewModel;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnFacebookLogin;

  @NonNull
  public final LoginButton btnFacebookLoginActual;

  @NonNull
  public final TextView btnForgetPassword;

  @NonNull
  public final MaterialButton btnGoogleLogin;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final TextView btnSignup;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View separatorLeft;

  @NonNull
  public final View separatorRight;

  @NonNull
  public final Group socialGroup;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvNotAMambar;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvWelcomeBack;

  /**
   * Holds the model given to setVm; getVm returns it, and it is null before any model is set.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks; the views arrive already cast and are stored as given.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, MaterialButton btnFacebookLogin, LoginButton btnFacebookLoginActual,
      TextView btnForgetPassword, MaterialButton btnGoogleLogin, MaterialButton btnLogin,
      TextView btnSignup, TextInputEditText etPassword, ImageView ivLogo, View separatorLeft,
      View separatorRight, Group socialGroup, TextInputLayout tilPassword,
      TextInputLayout tilUsername, TextView tvForgetPassword, TextView tvNotAMambar, TextView tvOr,
      TextView tvSubtitle, TextView tvWelcomeBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnFacebookLogin = btnFacebookLogin;
    this.btnFacebookLoginActual = btnFacebookLoginActual;
    this.btnForgetPassword = btnForgetPassword;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.etPassword = etPassword;
    this.ivLogo = ivLogo;
    this.separatorLeft = separatorLeft;
    this.separatorRight = separatorRight;
    this.socialGroup = socialGroup;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    this.tvForgetPassword = tvForgetPassword;
    this.tvNotAMambar = tvNotAMambar;
    this.tvOr = tvOr;
    this.tvSubtitle = tvSubtitle;
    this.tvWelcomeBack = tvWelcomeBack;
  }

  /**
   * The implementation shown stores the model in mVm, marks it dirty, notifies id 43 and requests
   * a rebind.
   */
  public abstract void setVm(@Nullable LoginViewModel Vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads delegate to inflateInternal with the login_fragment layout
    // id and cast the result to this type.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind resolves the binding for this layout id; the result is
    // cast to this type.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
