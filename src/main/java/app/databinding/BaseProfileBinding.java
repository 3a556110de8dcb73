/*
 * Declares the side menu header's views for a concrete data binding that fills them from
 * MainNavViewModel. The model is passed through setViewModel, and one field slot is reserved for
 * what the binding observes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welmebex.android.ui.main.MainNavViewModel;

/**
 * Holds view references for navigation_user_layout, the side menu's header with the user's
 * picture, greeting, email, plan and the sign-in entries. Its only variable is viewModel.
 */
public abstract class BaseProfileBinding extends ViewDataBinding {
  @Bindable
  protected MainNavViewModel mViewModel;

  public final ShapeableImageView avatarImage;
  public final TextView signedInLabel;
  public final TextView guestLabel;
  public final TextView signedInAction;
  public final TextView emailText;
  public final TextView greetingText;
  public final TextView accountBadge;

  protected BaseProfileBinding(Object bindingComponent, View root, ShapeableImageView avatarImage,
      TextView signedInLabel, TextView guestLabel, TextView signedInAction, TextView emailText,
      TextView greetingText, TextView accountBadge) {
    // Reserves one local field slot for observation.
    super(bindingComponent, root, 1);
    this.avatarImage = avatarImage;
    this.signedInLabel = signedInLabel;
    this.guestLabel = guestLabel;
    this.signedInAction = signedInAction;
    this.emailText = emailText;
    this.greetingText = greetingText;
    this.accountBadge = accountBadge;
  }

  public abstract void setViewModel(@Nullable MainNavViewModel viewModel);
}
