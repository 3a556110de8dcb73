/*
 * Declares the company description card's views and three bindable variables for a concrete data
 * binding. It offers inflate and bind entry points through the default component. Callers set the
 * description, the company name and an ObservableBoolean for the expanded state. Because that flag
 * is observable, changing its value later reaches the binding without calling setExpanded again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.welmebex.android.R;
import com.welmebex.android.models.CompanyDescription;

/**
 * The company_description card's binding (stock overview): the value views that
 * CompanyDescriptionBinding2 fills and its three variables. One observable field (expanded).
 */
public abstract class CompanyDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView ceoView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView employeesView;

  @NonNull
  public final TextView industryView;

  @NonNull
  public final TextView sectorView;

  @NonNull
  public final TextView expandView;

  @Bindable
  protected CompanyDescription companyDescription;

  /**
   * Held as an ObservableBoolean object, not a plain boolean, so one instance can be shared with
   * whatever toggles the card.
   */
  @Bindable
  protected ObservableBoolean expanded;

  @Bindable
  protected String companyName;

  protected CompanyDescriptionBinding(Object bindingComponent, View root, MaterialCardView cardView,
      TextView addressView, TextView ceoView, TextView descriptionView, TextView employeesView,
      TextView industryView, TextView sectorView, TextView expandView) {
    super(bindingComponent, root, 1);
    this.cardView = cardView;
    this.addressView = addressView;
    this.ceoView = ceoView;
    this.descriptionView = descriptionView;
    this.employeesView = employeesView;
    this.industryView = industryView;
    this.sectorView = sectorView;
    this.expandView = expandView;
  }

  public abstract void setCompanyDescription(@Nullable CompanyDescription companyDescription);

  public abstract void setExpanded(@Nullable ObservableBoolean expanded);

  public abstract void setCompanyName(@Nullable String companyName);

  @NonNull
  public static CompanyDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike bind, inflate first creates the views from company_description and then binds them.
    // root may be null when attachToRoot is false.
    return ViewDataBinding.<CompanyDescriptionBinding>inflateInternal(inflater, R.layout.company_description, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CompanyDescriptionBinding bind(@NonNull View view) {
    return (CompanyDescriptionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.company_description);
  }
}
