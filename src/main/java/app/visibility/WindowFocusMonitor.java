/*
 * Singleton observer that counts the app as foreground when any active session view holds window
 * focus. On each state change it passes "setState" with "foregrounded" or "backgrounded" to b0_2.b
 * for every registered session whose publisher reference is set.
 */
package app.visibility;

import android.view.View;

import app.taboola.AdSessionEntry;

import io.grpc.b0_2;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class WindowFocusMonitor extends AppForegroundObserver {
    public static final WindowFocusMonitor INSTANCE = new WindowFocusMonitor();

    @Override // app.visibility.AppForegroundObserver
    public final void onStateChanged(boolean isAppForeground) {
        // Walks allSessions, not only the active ones.
        Iterator it = Collections.unmodifiableCollection(SessionRegistry.INSTANCE.allSessions).iterator();
        while (it.hasNext()) {
            com.iab.omid.library.taboola.publisher.a_2 publisher = ((AdSessionEntry) it.next()).statePublisher;
            if (publisher.a_4.get() != null) {
                b0_2.b(publisher.h(), "setState", isAppForeground ? "foregrounded" : "backgrounded");
            }
        }
    }

    @Override // app.visibility.AppForegroundObserver
    public final boolean isWindowFocused() {
        for (AdSessionEntry adSessionEntry : (Collection<AdSessionEntry>) SessionRegistry.INSTANCE.getActiveSessions()) {
            // The view can already be gone, in which case get returns null and the session is
            // skipped.
            View view = (View) adSessionEntry.viewReference.get();
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }
}
