/*
 * Gives typed access to the views of the sign-up layout and to one bindable view model, `vm`. The
 * static `inflate` and `bind` factories hand the layout resource to the `ViewDataBinding`
 * machinery, which builds the concrete binding and returns it as this type. Callers reach views
 * through the public final fields. They attach a view model with `setVm`, which the concrete
 * subclass implements so that setting it also schedules a rebind. `getVm` returns whatever `setVm`
 * stored last, or null before the first call.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.profile.SignupViewModel;

public abstract class SignUpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LoginButton btnFacebookSignUpActual;

  @NonNull
  public final MaterialButton btnFacebookSignup;

  @NonNull
  public final MaterialButton btnGoogleSignup;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final MaterialButton btnSignup;

  @NonNull
  public final MaterialCheckBox cbTerms;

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
  public final TextView tvAlreadyHaveAccount;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvWelcomeBack;

  /**
   * Holds the current view model for `getVm`; only the subclass's `setVm` writes it, so assigning
   * it directly would skip the rebind that `setVm` requests.
   */
  @Bindable
  protected SignupViewModel mVm;

  /**
   * Receives views already looked up by the subclass and stores them unchanged; `_localFieldCount`
   * tells the base class how many observable slots the subclass will register and dispatch.
   */
  protected SignUpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, LoginButton btnFacebookSignUpActual, MaterialButton btnFacebookSignup,
      MaterialButton btnGoogleSignup, TextView btnLogin, MaterialButton btnSignup,
      MaterialCheckBox cbTerms, TextInputEditText etPassword, ImageView ivLogo, View separatorLeft,
      View separatorRight, Group socialGroup, TextInputLayout tilPassword,
      TextInputLayout tilUsername, TextView tvAlreadyHaveAccount, TextView tvOr,
      TextView tvSubtitle, TextView tvWelcomeBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnFacebookSignUpActual = btnFacebookSignUpActual;
    this.btnFacebookSignup = btnFacebookSignup;
    this.btnGoogleSignup = btnGoogleSignup;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.cbTerms = cbTerms;
    this.etPassword = etPassword;
    this.ivLogo = ivLogo;
    this.separatorLeft = separatorLeft;
    this.separatorRight = separatorRight;
    this.socialGroup = socialGroup;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    this.tvAlreadyHaveAccount = tvAlreadyHaveAccount;
    this.tvOr = tvOr;
    this.tvSubtitle = tvSubtitle;
    this.tvWelcomeBack = tvWelcomeBack;
  }

  /**
   * Implementations store the model in `mVm` and request a rebind; null is accepted and makes the
   * next binding pass treat every bound value as absent.
   */
  public abstract void setVm(@Nullable SignupViewModel vm);

  @Nullable
  public SignupViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the process-wide default binding component, so the result matches the four-argument
    // overload with that component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates `sign_up_fragment` into `parent` and returns the binding created for its root;
    // `attachToParent` decides whether the root is added to `parent` here.
    return ViewDataBinding.<SignUpFragmentBinding>inflateInternal(inflater, R.layout.sign_up_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place the returned root view in a
    // hierarchy itself.
    return ViewDataBinding.<SignUpFragmentBinding>inflateInternal(inflater, R.layout.sign_up_fragment, null, false, component);
  }

  public static SignUpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignUpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast relies on the base `bind` returning
    // the binding built for `R.layout.sign_up_fragment`.
    return (SignUpFragmentBinding)bind(component, view, R.layout.sign_up_fragment);
  }
}
