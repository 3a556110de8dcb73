/*
 * Records when the app last came to the foreground. If notifySessions is set, it sends a copy of
 * that time to each active session's publisher.
 */
package app.visibility;

import app.codec2.ObjectPool;
import app.taboola.AdSessionEntry;

import java.util.Collection;
import java.util.Date;

public final class ViewabilityTracker implements ForegroundListener {

    public boolean notifySessions;
    public final ObjectPool guard = new ObjectPool(2);
    public boolean foregroundState;
    public Date foregroundSince;
    public final AppForegroundObserver appForegroundObserver;

    public ViewabilityTracker(AppForegroundObserver appForegroundObserver) {
        this.appForegroundObserver = appForegroundObserver;
    }

    public static final ViewabilityTracker instance = new ViewabilityTracker(new AppForegroundObserver());

    @Override
    public final void onForegroundChanged(boolean isForeground) {
        if (!foregroundState && isForeground) {
            Date date = new Date();
            // Advances only if the clock has moved past the stored time; an equal or earlier
            // reading leaves it alone and sends nothing.
            if (this.foregroundSince == null || date.after(this.foregroundSince)) {
                this.foregroundSince = date;
                if (this.notifySessions) {
                    for (AdSessionEntry adSessionEntry : (Collection<AdSessionEntry>) SessionRegistry.INSTANCE.getActiveSessions()) {
                        adSessionEntry.statePublisher.b(this.foregroundSince != null ? (Date) this.foregroundSince.clone() : null);
                    }
                }
            }
        }
        // Stored on every call, so a later false re-arms the false-to-true check at the top.
        this.foregroundState = isForeground;
    }

}
