/*
 * Runs one rollout sync on whatever thread executes it: the stored RolloutStateSync receives the
 * stored RolloutsState. Both selector branches make the same call, so the selector does not change
 * the behaviour.
 */
package app.tasks2;

import app.rollouts.RolloutStateSync;
import app.rolloutstate.RolloutsState;

public final class CallbackRunnable implements Runnable {

    public final int selector;
    public final RolloutsState event;
    public final RolloutStateSync listener;

    public CallbackRunnable(RolloutStateSync rolloutStateSync, RolloutsState rolloutsState, int i) {
        this.selector = i;
        this.listener = rolloutStateSync;
        this.event = rolloutsState;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                this.listener.syncRollouts(this.event);
                return;
            default:
                this.listener.syncRollouts(this.event);
                return;
        }
    }
}
