package app.survey.flow;

import android.view.View;

import app.state.ClickResetTask;

public abstract class ThrottledClickListener implements View.OnClickListener {

    /**
     * Whether the click should be performed. Shared by all listeners to prevent double executions.
     */
    public static boolean enabled = true;

    /**
     * Task posted to the clicked view after each handled click.
     */
    public static final ClickResetTask resetTask = new ClickResetTask(2);

    /**
     * Called for a click that arrives while clicks are enabled.
     */
    public abstract void onThrottledClick();

    /**
     * The flag is static, so one click disables every throttled listener until it is set back to
     * true.
     */
    @Override
    public final void onClick(View v) {
        if (enabled) {
            // Cleared before the handler runs, so a click that arrives during the handler is
            // dropped.
            enabled = false;
            v.post(resetTask);

            onThrottledClick();
        }
    }


}
