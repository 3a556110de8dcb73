/*
 * Reacts to follow-expert events for an ObviTiaFragment as a coroutine body, showing the follow
 * error dialog for error events and doing nothing otherwise. create stores each incoming event on
 * a new instance bound to the same fragment, and invoke runs that instance at once. The body never
 * suspends and returns Unit.
 */
package app.obvitia;

import com.welmebex.android.models.FollowExpertEvent;
import com.welmebex.android.ui.FollowExpertDialogs;
import com.welmebex.android.ui.obvitia.ObviTiaFragment;

import continuation.Continuation2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import results.ResultKt;

public final class FollowExpertEventHandler extends SuspendLambda implements Function2 {
    public Object event;
    public final ObviTiaFragment fragment;

    public FollowExpertEventHandler(ObviTiaFragment obviTiaFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = obviTiaFragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        FollowExpertEventHandler followExpertEventHandler = new FollowExpertEventHandler(this.fragment, continuation);
        // The event travels through this field because invokeSuspend receives only the resume
        // result.
        followExpertEventHandler.event = value;
        return followExpertEventHandler;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        return ((FollowExpertEventHandler) create((FollowExpertEvent) event, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        FollowExpertEvent followExpertEvent = (FollowExpertEvent) this.event;
        // Only ErrorFollowing triggers a dialog; any other event type, or a null event, fails the
        // instanceof check and is ignored.
        if (followExpertEvent instanceof FollowExpertEvent.ErrorFollowing) {
            FollowExpertDialogs.showFollowErrorDialog(this.fragment, (FollowExpertEvent.ErrorFollowing) followExpertEvent);
        }
        return Unit.INSTANCE;
    }
}
