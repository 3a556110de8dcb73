// A stand-in for Firebase Performance Monitoring's session holder (see
// ../FirebasePerformance.java): a singleton with no sessions to report.
package com.google.firebase.perf.session;

public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}
