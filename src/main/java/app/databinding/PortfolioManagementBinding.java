package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.PerformanceModel;

/**
 * Base holding the portfolio card views; the generated subclass implements setPortfolioModel and
 * the binding.
 */
public abstract class PortfolioManagementBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView changeView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final Group groupView;

  @Bindable
  public PerformanceModel.PortfolioManagementModel mPortfolioModel;

  public PortfolioManagementBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull ImageButton actionButton, @NonNull TextView titleView,
      @NonNull TextView valueView, @NonNull TextView dateView, @NonNull TextView changeView,
      @NonNull TextView labelView, @NonNull Group groupView) {
    // 0 observable fields, so changes inside the model do not trigger a rebind; setPortfolioModel
    // must be called again.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.valueView = valueView;
    this.dateView = dateView;
    this.changeView = changeView;
    this.labelView = labelView;
    this.groupView = groupView;
  }

  public abstract void setPortfolioModel(@Nullable PerformanceModel.PortfolioManagementModel portfolioModel);
}
