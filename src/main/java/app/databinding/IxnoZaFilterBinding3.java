/*
 * Abstract base for a binding that holds two radio buttons in a radio group and one bindable
 * single-choice filter value. A subclass supplies setIxnoZa and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.GlobalSingleChoiceFilter;

public abstract class IxnoZaFilterBinding3 extends ViewDataBinding {
  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Set only through setIxnoZa so that the subclass can flag a rebind.
   */
  @Bindable
  public GlobalSingleChoiceFilter.IxnoZaIndividualInvestors mIxnoZa;

  /**
   * The views arrive already located and cast; the constructor only stores them.
   */
  public IxnoZaFilterBinding3(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull RadioButton firstRadio, @NonNull RadioButton secondRadio,
      @NonNull RadioGroup radioGroup) {
    // The third argument reserves one local observed-field slot for the subclass.
    super(_bindingComponent, _root, 1);
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.radioGroup = radioGroup;
  }

  public abstract void setIxnoZa(
      @Nullable GlobalSingleChoiceFilter.IxnoZaIndividualInvestors ixnoZa);

  public static final int noFlags = 0;
}
