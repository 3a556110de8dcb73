package app.evvavio.store;

import com.welmebex.android.models.LastEvvaVioModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import pk.q_2;

import coroutines.i_2;

/**
 * Replaces the stored value with an empty model.
 */
public final class EmptyModelSuspendLambda extends i_2 implements Function2 {
    public EmptyModelSuspendLambda(sk.a_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final sk.a_2 create(Object obj, sk.a_2 completion) {
        // The incoming model is not kept, so the result never depends on it.
        return new EmptyModelSuspendLambda(completion);
    }

    @Override
    public final Object invoke(Object lastEvvaVioModel, Object continuation) {
        return ((EmptyModelSuspendLambda) create(lastEvvaVioModel, (sk.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        q_2.b(obj);
        // Same arguments as the serializer's default value, so clearing yields a model built like
        // the default.
        return new LastEvvaVioModel(null, 3);
    }
}
