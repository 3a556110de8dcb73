/*
 * Drives a countdown display: on every tick, the remaining time is split into units and written as
 * tens and ones digits into eight views of a WidgetSeldenixCampaignBinding.
 */
package app.ui.campaign;

import android.os.CountDownTimer;

import databinding.WidgetSeldenixCampaignBinding;

import java.util.concurrent.TimeUnit;

public final class DaysHoursCountdownTimer extends CountDownTimer {
    public final WidgetSeldenixCampaignBinding views;

    public DaysHoursCountdownTimer(long millisInFuture, WidgetSeldenixCampaignBinding views) {
        // The tick interval is 1000 ms, so the digits refresh about once a second.
        super(millisInFuture, 1000L);
        this.views = views;
    }

    /**
     * Nothing happens at the end; the digits keep whatever the last tick wrote.
     */
    @Override
    public final void onFinish() {
    }

    // Splits the remaining time into days, hours, minutes and seconds, each shown as two digits.
    @Override
    public final void onTick(long millisUntilFinished) {
        // Each unit is truncated and its millis subtracted before the next one is taken. For
        // example, 90,061,000 ms gives 1 day, the remaining 3,661,000 ms give 1 hour, and the
        // remaining 61,000 ms give 1 minute and 1 second.
        long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
        long millis = millisUntilFinished - TimeUnit.DAYS.toMillis(days);
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long millis2 = millis - TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis2);
        // Leftover milliseconds under a second are dropped, so 1,999 ms shows as 01 second.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis2 - TimeUnit.MINUTES.toMillis(minutes));
        WidgetSeldenixCampaignBinding widgetSeldenixCampaignBinding = this.views;
        widgetSeldenixCampaignBinding.secondsTens.setText(String.valueOf(seconds / 10));
        widgetSeldenixCampaignBinding.secondsOnes.setText(String.valueOf(seconds % 10));
        widgetSeldenixCampaignBinding.minutesTens.setText(String.valueOf(minutes / 10));
        widgetSeldenixCampaignBinding.minutesOnes.setText(String.valueOf(minutes % 10));
        widgetSeldenixCampaignBinding.hoursTens.setText(String.valueOf(hours / 10));
        widgetSeldenixCampaignBinding.hoursOnes.setText(String.valueOf(hours % 10));
        // Above 99 days the tens view gets more than one digit: 123 days shows 12 and 3.
        widgetSeldenixCampaignBinding.daysTens.setText(String.valueOf(days / 10));
        widgetSeldenixCampaignBinding.daysOnes.setText(String.valueOf(days % 10));
    }
}
