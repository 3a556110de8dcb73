package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the seldenix campaign popup's countdown (its popupTimer block): two digits each
 * for days, hours, minutes and seconds, which DaysHoursCountdownTimer fills on every tick.
 * SeldenixBindingFunction builds it from the views it looks up.
 */
public final class WidgetSeldenixCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView daysTens;

  @NonNull
  public final TextView daysOnes;

  @NonNull
  public final TextView hoursTens;

  @NonNull
  public final TextView hoursOnes;

  @NonNull
  public final TextView minutesTens;

  @NonNull
  public final TextView minutesOnes;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView secondsTens;

  @NonNull
  public final TextView secondsOnes;

  @NonNull
  public final TextView tvSeconds;

  public WidgetSeldenixCampaignBinding(@NonNull ConstraintLayout rootView, @NonNull TextView daysTens,
      @NonNull TextView daysOnes, @NonNull TextView hoursTens, @NonNull TextView hoursOnes,
      @NonNull TextView minutesTens, @NonNull TextView minutesOnes, @NonNull TextView tvMinutes,
      @NonNull TextView secondsTens, @NonNull TextView secondsOnes, @NonNull TextView tvSeconds) {
    this.rootView = rootView;
    this.daysTens = daysTens;
    this.daysOnes = daysOnes;
    this.hoursTens = hoursTens;
    this.hoursOnes = hoursOnes;
    this.minutesTens = minutesTens;
    this.minutesOnes = minutesOnes;
    this.tvMinutes = tvMinutes;
    this.secondsTens = secondsTens;
    this.secondsOnes = secondsOnes;
    this.tvSeconds = tvSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
