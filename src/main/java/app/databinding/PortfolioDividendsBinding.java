/*
 * Abstract data binding holding the dividend-yield TextView and the bound dividends model, which a
 * subclass sets through setDividends.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.PortfolioDividendsModel;

public abstract class PortfolioDividendsBinding extends ViewDataBinding {
  public PortfolioDividendsModel mDividends;

  @NonNull
  public final TextView tvDividendYield;

  public PortfolioDividendsBinding(Object _bindingComponent, View _root,
      TextView tvDividendYield) {
    // Zero local field slots, so no observable registered through the base class triggers a rebind
    // here.
    super(_bindingComponent, _root, 0);
    this.tvDividendYield = tvDividendYield;
  }

  public abstract void setDividends(@Nullable PortfolioDividendsModel dividends);
}
