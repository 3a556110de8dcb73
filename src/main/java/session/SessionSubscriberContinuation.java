/*
 * Keeps a subscriber map, an iterator, the current SessionSubscriber.Name, a SessionState and a
 * cache map on one frame, so they survive while subscriberCache is suspended. On resume,
 * invokeSuspend stores the resumed value and calls subscriberCache again with this frame.
 */
package session;

import com.google.firebase.sessions.api.SessionSubscriber;

import continuations.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import state.SessionState;

import java.util.Iterator;
import java.util.Map;

// Suspension state for SessionSubscriberOwner.subscriberCache.
public final class SessionSubscriberContinuation extends ContinuationImpl {

    public Map subscriberMap;
    public Iterator iterator;
    public SessionSubscriber.Name subscriberName;
    public SessionState sessionState;
    public Map cache;
    /**
     * invokeSuspend writes only input; result is not touched here.
     */
    public Object result;
    public Object input;
    /**
     * Takes the place of the state field seen in the other frames; its sign bit is set in
     * invokeSuspend before re-entry.
     */
    public int flags;
    public final SessionSubscriberOwner owner;

    public SessionSubscriberContinuation(SessionSubscriberOwner owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return owner.subscriberCache(this);
    }
}
