/*
 * Tests whether a PayloadState is EmptyPayload, as a coroutine predicate that never suspends.
 * create stores the state on a fresh instance and invoke runs it immediately, so each call returns
 * a boxed Boolean rather than Unit.
 */
package app.welvara.screener;

import com.welmebex.android.models.PayloadState;

import continuation.Continuation2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import results.ResultKt;

public final class EmptyPayloadChecker extends SuspendLambda implements Function2 {
    public Object payload;

    public EmptyPayloadChecker(Continuation2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        EmptyPayloadChecker emptyPayloadChecker = new EmptyPayloadChecker(continuation);
        emptyPayloadChecker.payload = value;
        return emptyPayloadChecker;
    }

    @Override
    public final Object invoke(Object payloadState, Object continuation) {
        return ((EmptyPayloadChecker) create((PayloadState) payloadState, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Example: an EmptyPayload gives true; any other state, or a null payload, fails
        // instanceof and gives false.
        return (PayloadState) this.payload instanceof PayloadState.EmptyPayload;
    }
}
