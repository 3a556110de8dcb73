/*
 * Timer task that, when it fires, marks the delayed condition detected and then asks its callback
 * to show if eligible.
 */
package app.survey.condition;

import java.util.TimerTask;

public final class ProbeTimeoutTask extends TimerTask {

    public final DelayedScreenCondition probe;

    public ProbeTimeoutTask(DelayedScreenCondition probe) {
        this.probe = probe;
    }

    @Override
    public final void run() {
        probe.detected = Boolean.TRUE;
        probe.callback.showIfEligible();
    }
}
