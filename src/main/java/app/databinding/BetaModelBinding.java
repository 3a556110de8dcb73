/*
 * Abstract data-binding holder for a layout with three text views and a BetaModel layout variable;
 * the concrete subclass supplies setBetaModel, and mBetaModel holds the bound model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.BetaModel;

public abstract class BetaModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public BetaModel mBetaModel;

  public BetaModelBinding(Object _bindingComponent, View _root,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    // Zero observable local fields are registered, so no field change can trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public abstract void setBetaModel(@Nullable BetaModel betaModel);
}
