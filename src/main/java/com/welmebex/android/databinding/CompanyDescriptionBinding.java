/*
 * Declares the binding for the company_description layout. It holds final references to the
 * container and twelve text views, plus two bindable variables: a CompanyDescription and an
 * ObservableBoolean expansion flag. Instances come only from the static inflate and bind
 * factories, which pass the layout id to ViewDataBinding. A concrete subclass supplies the
 * variable setters and writes the values into the views when bindings run. Callers inflate or bind
 * first, then set the variables, and reach the views through the public fields.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.CompanyDescription;

public abstract class CompanyDescriptionBinding extends ViewDataBinding {
  /**
   * Current expansion flag. The concrete setter stores it here along with its observer
   * registration, and getIsExpanded returns it as is.
   */
  @Bindable
  protected ObservableBoolean mIsExpanded;

  /**
   * Current description model. It may be null, which is also what getDesc returns before setDesc
   * is ever called.
   */
  @Bindable
  protected CompanyDescription mDesc;

  /**
   * Receives views that the subclass has already located in the inflated layout, in the order
   * listed. _localFieldCount tells the base class how many observable fields it may register
   * listeners for.
   */
  protected CompanyDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout companyDescriptionContainer, TextView tvAddressLabel, TextView tvAddressValue,
      TextView tvCeoLabel, TextView tvCeoValue, TextView tvCompanyDescriptionParagraph,
      TextView tvCompanyDescriptionTitle, TextView tvEmployeesLabel, TextView tvEmployeesValue,
      TextView tvIndustryLabel, TextView tvIndustryValue, TextView tvSectorLabel,
      TextView tvSectorValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyDescriptionContainer = companyDescriptionContainer;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAddressValue = tvAddressValue;
    this.tvCeoLabel = tvCeoLabel;
    this.tvCeoValue = tvCeoValue;
    this.tvCompanyDescriptionParagraph = tvCompanyDescriptionParagraph;
    this.tvCompanyDescriptionTitle = tvCompanyDescriptionTitle;
    this.tvEmployeesLabel = tvEmployeesLabel;
    this.tvEmployeesValue = tvEmployeesValue;
    this.tvIndustryLabel = tvIndustryLabel;
    this.tvIndustryValue = tvIndustryValue;
    this.tvSectorLabel = tvSectorLabel;
    this.tvSectorValue = tvSectorValue;
  }

  @NonNull
  public final ConstraintLayout companyDescriptionContainer;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvCeoLabel;

  @NonNull
  public final TextView tvCeoValue;

  @NonNull
  public final TextView tvCompanyDescriptionParagraph;

  @NonNull
  public final TextView tvCompanyDescriptionTitle;

  @NonNull
  public final TextView tvEmployeesLabel;

  @NonNull
  public final TextView tvEmployeesValue;

  @NonNull
  public final TextView tvIndustryLabel;

  @NonNull
  public final TextView tvIndustryValue;

  @NonNull
  public final TextView tvSectorLabel;

  @NonNull
  public final TextView tvSectorValue;

  /**
   * Abstract so the implementation can move change listening onto the new observable before
   * storing it.
   */
  public abstract void setIsExpanded(@Nullable ObservableBoolean isExpanded);

  @Nullable
  public ObservableBoolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setDesc(@Nullable CompanyDescription desc);

  @Nullable
  public CompanyDescription getDesc() {
    return mDesc;
  }

  /**
   * Uses the application's default DataBindingComponent. The overloads taking an Object let
   * callers supply their own.
   */
  @NonNull
  public static CompanyDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CompanyDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.company_description under the given parent, and attachToRoot follows the
    // usual LayoutInflater rules.
    return ViewDataBinding.<CompanyDescriptionBinding>inflateInternal(inflater, R.layout.company_description, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CompanyDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<CompanyDescriptionBinding>inflateInternal(inflater, R.layout.company_description, null, false, component);
  }

  @NonNull
  public static CompanyDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CompanyDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from company_description. The cast relies on that
    // layout id mapping to this binding type.
    return (CompanyDescriptionBinding)bind(component, view, R.layout.company_description);
  }
}
