/*
 * Holds a transform that ignores the current LastEvvaVioModel and returns a newly built model. As
 * with the other store transforms, invoke runs create and then invokeSuspend immediately.
 */
package app.evvavio.store;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import com.welmebex.android.models.LastEvvaVioModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;



/**
 * Replaces the stored value with an empty model.
 */
public final class EmptyModelSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmptyModelSuspendLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The argument is dropped, so no state from the current value reaches the result.
        return new EmptyModelSuspendLambda(completion);
    }

    @Override
    public final Object invoke(Object lastEvvaVioModel, Object continuation) {
        return ((EmptyModelSuspendLambda) create(lastEvvaVioModel, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The result depends on nothing that was stored before, so every run gives the same reset
        // value.
        return new LastEvvaVioModel(null, 3);
    }
}
