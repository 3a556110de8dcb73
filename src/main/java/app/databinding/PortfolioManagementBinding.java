/*
 * Abstract base for a portfolio management binding. It holds seven located views (an image button,
 * five text views and a constraint-layout Group) and one bindable portfolio model, which a
 * subclass assigns through setPortfolioModel.
 */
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

public abstract class PortfolioManagementBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final TextView tvAverageSharpRatio;

  @NonNull
  public final TextView groupNoData;

  @NonNull
  public final TextView tvPortfolioGain;

  @NonNull
  public final TextView tvGainSince;

  @NonNull
  public final TextView tvSharpRatioValue;

  /**
   * Typed as a constraint-layout Group, so setting its visibility applies to every view the Group
   * references.
   */
  @NonNull
  public final Group tvGainLabel;

  @Bindable
  public PerformanceModel.PortfolioManagementModel portfolioModel;

  public PortfolioManagementBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull ImageButton actionButton, @NonNull TextView tvAverageSharpRatio,
      @NonNull TextView groupNoData, @NonNull TextView tvPortfolioGain, @NonNull TextView tvGainSince,
      @NonNull TextView tvSharpRatioValue, @NonNull Group tvGainLabel) {
    // Zero local observed-field slots, so this base observes no field of its own.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.tvAverageSharpRatio = tvAverageSharpRatio;
    this.groupNoData = groupNoData;
    this.tvPortfolioGain = tvPortfolioGain;
    this.tvGainSince = tvGainSince;
    this.tvSharpRatioValue = tvSharpRatioValue;
    this.tvGainLabel = tvGainLabel;
  }

  public abstract void setPortfolioModel(@Nullable PerformanceModel.PortfolioManagementModel portfolioModel);
}
