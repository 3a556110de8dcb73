package format;

import com.talsano.surveys.entities.Survey;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/** Static helpers; shouldShowAgain is the survey kit's rule for a recurring survey. */
public final class PercentFormatter {
    private PercentFormatter() {}

    /**
     * A recurring survey is due again once its recurring period, in days, has passed since it was
     * last shown; one never shown is due.
     */
    public static boolean shouldShowAgain(Survey survey, Date lastShown) {
        if (lastShown == null) return true;
        int days = survey.settings == null ? 0 : survey.settings.getRecurringPeriod();
        return System.currentTimeMillis() - lastShown.getTime() >= TimeUnit.DAYS.toMillis(days);
    }
}
