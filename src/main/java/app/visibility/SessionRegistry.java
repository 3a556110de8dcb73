/*
 * Singleton holding a list of all sessions and a list of active sessions; the active one is
 * exposed through a read-only view.
 */
package app.visibility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class SessionRegistry {
    public static final SessionRegistry INSTANCE = new SessionRegistry();
    public final ArrayList allSessions = new ArrayList();
    public final ArrayList activeSessions = new ArrayList();

    public final Collection getActiveSessions() {
        return Collections.unmodifiableCollection(this.activeSessions);
    }
}
