/*
 * Abstract binding for the portfolio set-public layout. It holds the layout's image, button, check
 * box, two text inputs and input layout, plus a view model variable. Callers attach it to an
 * already inflated view through bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.myperformance.publicportfolio.SetPortfolioPublicViewModel;

public abstract class SetPortfolioPublicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button button;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextInputEditText firstEditText;

  @NonNull
  public final TextInputEditText secondEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  public SetPortfolioPublicViewModel viewModel;

  public SetPortfolioPublicBinding(Object _bindingComponent, View _root,
      ImageView imageView, Button button, MaterialCheckBox checkBox,
      TextInputEditText firstEditText, TextInputEditText secondEditText,
      TextInputLayout inputLayout) {
    // Four local observable slots are reserved, for the observables the generated subclass
    // registers.
    super(_bindingComponent, _root, 4);
    this.imageView = imageView;
    this.button = button;
    this.checkBox = checkBox;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.inputLayout = inputLayout;
  }

  public abstract void setViewModel(@Nullable SetPortfolioPublicViewModel viewModel);

  @NonNull
  public static SetPortfolioPublicBinding bind(@NonNull View view) {
    // Binds an existing view of the portfolio_set_public layout with no binding component. The
    // cast holds only if the view was inflated from that layout.
    return (SetPortfolioPublicBinding) ViewDataBinding.bind(null, view, R.layout.portfolio_set_public);
  }
}
