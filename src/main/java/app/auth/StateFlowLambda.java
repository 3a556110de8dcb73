/*
 * Suspend lambda that ignores its CoroutineScope argument and returns ContextHelper.fromContext
 * applied to the repository's context. Each invoke creates a new instance bound to the same
 * repository and runs it straight away with Unit as the resume value.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import continuations.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import helpers.ContextHelper;
import results.ResultKt;
import scopes.CoroutineScope;

public final class StateFlowLambda extends SuspendLambda implements Function2 {
    public final ProfileRepository repository;
    public StateFlowLambda(ProfileRepository repository, Continuation2 cont) { super(2, cont); this.repository = repository; }
    @Override
    public final Continuation2 create(Object value, Continuation2 cont) { return new StateFlowLambda(this.repository, cont); }
    @Override
    public final Object invoke(Object value, Object cont) { return ((StateFlowLambda) create((CoroutineScope) value, (Continuation2) cont)).invokeSuspend(Unit.INSTANCE); }
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The body has no suspension point, so it completes in a single step, reading only the
        // repository's context.
        return ContextHelper.fromContext(this.repository.context);
    }
}
