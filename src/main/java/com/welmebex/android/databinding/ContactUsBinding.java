/*
 * Declares the binding for the contact_us layout. It exposes the send button, guideline, toolbar,
 * four input layouts with their fields, and two text views as final public fields, plus one
 * bindable ContactUsViewModel. Instances are built only through the static inflate and bind
 * factories, which forward the layout id to ViewDataBinding. The subclass that implements
 * setViewModel is responsible for pushing model values into the views.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.profile.ContactUsViewModel;

public abstract class ContactUsBinding extends ViewDataBinding {
  /**
   * Current view model. It is null until setViewModel is called, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ContactUsViewModel mViewModel;

  /**
   * Receives views that the subclass has already located in the inflated layout, in parameter
   * order. The inquiry subject field is an AutoCompleteTextView, while name, email and message are
   * TextInputEditText fields.
   */
  protected ContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSend, Guideline guideline, TextInputLayout layoutEmail,
      TextInputLayout layoutInquirySubject, TextInputLayout layoutMessage,
      TextInputLayout layoutName, Toolbar toolbar2, TextInputEditText tvEmail,
      AutoCompleteTextView tvInquirySubject, TextInputEditText tvMessage, TextInputEditText tvName,
      TextView tvSubtitle, TextView tvThankYou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.guideline = guideline;
    this.layoutEmail = layoutEmail;
    this.layoutInquirySubject = layoutInquirySubject;
    this.layoutMessage = layoutMessage;
    this.layoutName = layoutName;
    this.toolbar2 = toolbar2;
    this.tvEmail = tvEmail;
    this.tvInquirySubject = tvInquirySubject;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
    this.tvThankYou = tvThankYou;
  }

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutInquirySubject;

  @NonNull
  public final TextInputLayout layoutMessage;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final TextInputEditText tvEmail;

  @NonNull
  public final AutoCompleteTextView tvInquirySubject;

  @NonNull
  public final TextInputEditText tvMessage;

  @NonNull
  public final TextInputEditText tvName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvThankYou;

  /**
   * The concrete binding stores the model and schedules a rebind. A null model is accepted.
   */
  public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

  @Nullable
  public ContactUsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. The Object-taking overloads let callers pass their own.
   */
  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.contact_us under the given parent, and attachToRoot follows the usual
    // LayoutInflater rules.
    return ViewDataBinding.<ContactUsBinding>inflateInternal(inflater, R.layout.contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving it to the caller to place the root
    // view.
    return ViewDataBinding.<ContactUsBinding>inflateInternal(inflater, R.layout.contact_us, null, false, component);
  }

  @NonNull
  public static ContactUsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from contact_us, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the contact_us layout id mapping to this binding type.
    return (ContactUsBinding)bind(component, view, R.layout.contact_us);
  }
}
