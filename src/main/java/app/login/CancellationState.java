/*
 * Groups the references needed to track one batch: the request, an AccessToken, a shared cancel
 * flag, and sets of pending, completed and failed ids. It has no logic of its own.
 */
package app.login;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellationState implements ScrollToLastPageAction{

    public final RefreshRequest request;

    public final AtomicBoolean cancelled;

    public final Set  completedIds;

    public final Set  failedIds;

    public final RequestBatch session;
    public final Set  pendingIds;

    public final AccessToken callback;

    /**
     * Stores the given objects themselves, so whoever else holds the flag or the sets sees the
     * same changes.
     */
    public CancellationState(
        RefreshRequest r,
        AccessToken manager,
        AtomicBoolean atomicBoolean,
        HashSet pendingSet,
        HashSet completedIds,
        HashSet failedIds,
        RequestBatch session) {
        this.request = r;
        this.callback = manager;
        this.cancelled = atomicBoolean;
        this.pendingIds = pendingSet;
        this.completedIds = completedIds;
        this.failedIds = failedIds;
        this.session = session;
    }
}
