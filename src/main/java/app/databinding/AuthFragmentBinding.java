/*
 * Declares every auth screen view the concrete binding writes to, plus the one viewModel variable
 * it reads. Callers get an instance from bind, then call setViewModel. The concrete class stores
 * the model in the protected field and observes its LiveData through the ten slots reserved in the
 * constructor. The SDK's LoginButton is held next to the styled facebookButton, so both can be
 * reached.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.profile.AuthViewModel;

/**
 * Holds view references for the auth_fragment layout (the welcome screen and the sign-in dialog).
 * Its only bindable variable is viewModel; AuthFormBinding observes ten of its LiveData fields.
 */
public abstract class AuthFragmentBinding extends ViewDataBinding {
  @Bindable
  protected AuthViewModel viewModel;

  @NonNull public final MaterialButtonToggleGroup toggleGroup;
  @NonNull public final ImageView btnClose;
  @NonNull public final MaterialButton submitButton;
  @NonNull public final MaterialButton facebookButton;
  @NonNull public final LoginButton btnFacebookAuthActual;
  @NonNull public final MaterialButton googleButton;
  @NonNull public final MaterialButton emailButton;
  @NonNull public final MaterialButton emailSignupButton;
  @NonNull public final TextView btnSkip;
  @NonNull public final MaterialCheckBox rememberCheckBox;
  @NonNull public final TextInputEditText emailInput;
  /**
   * Each ConstraintLayout Group applies its visibility to every view it references, so changing
   * one group shows or hides that whole set together.
   */
  @NonNull public final Group signupGroup;
  @NonNull public final Group signupOnlyView;
  @NonNull public final Group loginOnlyView;
  @NonNull public final Group forgotPasswordGroup;
  @NonNull public final Group groupWelcome;
  @NonNull public final FrameLayout guestLoginView;
  @NonNull public final TextInputLayout emailLayout;
  @NonNull public final TextInputLayout passwordLayout;
  @NonNull public final TextView termsView;
  @NonNull public final TextView tvForgetPassword;
  @NonNull public final TextView titleView;
  @NonNull public final TextView tvToEmailSignup;

  /**
   * Views arrive in this exact parameter order; the subclass passes them in that order.
   */
  protected AuthFragmentBinding(Object bindingComponent, View root,
      MaterialButtonToggleGroup toggleGroup, ImageView btnClose, MaterialButton submitButton,
      MaterialButton facebookButton, LoginButton btnFacebookAuthActual, MaterialButton googleButton,
      MaterialButton emailButton, MaterialButton emailSignupButton, TextView btnSkip,
      MaterialCheckBox rememberCheckBox, TextInputEditText emailInput, Group signupGroup,
      Group signupOnlyView, Group loginOnlyView, Group forgotPasswordGroup, Group groupWelcome,
      FrameLayout guestLoginView, TextInputLayout emailLayout, TextInputLayout passwordLayout,
      TextView termsView, TextView tvForgetPassword, TextView titleView, TextView tvToEmailSignup) {
    // Ten local field slots. Each field id indexes an array of this size, so the concrete binding
    // must register its observed fields within this count.
    super(bindingComponent, root, 10);
    this.toggleGroup = toggleGroup;
    this.btnClose = btnClose;
    this.submitButton = submitButton;
    this.facebookButton = facebookButton;
    this.btnFacebookAuthActual = btnFacebookAuthActual;
    this.googleButton = googleButton;
    this.emailButton = emailButton;
    this.emailSignupButton = emailSignupButton;
    this.btnSkip = btnSkip;
    this.rememberCheckBox = rememberCheckBox;
    this.emailInput = emailInput;
    this.signupGroup = signupGroup;
    this.signupOnlyView = signupOnlyView;
    this.loginOnlyView = loginOnlyView;
    this.forgotPasswordGroup = forgotPasswordGroup;
    this.groupWelcome = groupWelcome;
    this.guestLoginView = guestLoginView;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.termsView = termsView;
    this.tvForgetPassword = tvForgetPassword;
    this.titleView = titleView;
    this.tvToEmailSignup = tvToEmailSignup;
  }

  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AuthFragmentBinding bind(@NonNull View view) {
    // Finds the binding built for auth_fragment, passing null as the binding component. view must
    // be the root of that layout for the cast to hold.
    return (AuthFragmentBinding) bind(null, view, R.layout.auth_fragment);
  }
}
