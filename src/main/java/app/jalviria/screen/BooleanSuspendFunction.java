/*
 * Suspend lambda taking a Boolean that only passes the value to a plain callback and finishes with
 * Unit. invoke builds a fresh copy through create, which stores the argument in value, and then
 * runs invokeSuspend at once. The callback therefore runs on the caller's thread with no
 * suspension point.
 */
package app.jalviria.screen;

import continuations.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import results.ResultKt;

public final class BooleanSuspendFunction extends SuspendLambda implements Function2<Boolean, Continuation2<? super Unit>, Object> {
    public final Function1<? super Boolean, Unit> $callback;
    public boolean value;

    public BooleanSuspendFunction(Function1<? super Boolean, Unit> function1, Continuation2 continuation) {
        // Arity 2 counts the Boolean argument plus the continuation.
        super(2, continuation);
        this.$callback = function1;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        BooleanSuspendFunction booleanSuspendFunction = new BooleanSuspendFunction(this.$callback, continuation2);
        booleanSuspendFunction.value = ((Boolean) obj).booleanValue();
        return booleanSuspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure the coroutine was resumed with, before the callback is reached.
        ResultKt.throwOnFailure(obj);
        this.$callback.invoke(Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Boolean bool, Continuation2<? super Unit> continuation2) {
        return ((BooleanSuspendFunction) create(Boolean.valueOf(bool.booleanValue()), continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
