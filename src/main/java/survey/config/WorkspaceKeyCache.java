/*
 * Shares the lazily loaded workspace key, a weakly held application context and a logger.
 * SurveyConfig fills in workspaceKey under a lock on this object.
 */
package survey.config;

import java.lang.ref.WeakReference;

import observable.Logger;

public final class WorkspaceKeyCache {

    public volatile String workspaceKey;
    public final WeakReference contextRef;
    public final Logger logger;

    public WorkspaceKeyCache(WeakReference contextRef, Logger logger) {
        this.contextRef = contextRef;
        this.logger = logger;
    }
}
