/*
 * A two-argument suspend lambda: each call copies itself via create with the incoming error stored
 * in value, then forwards that error's tag, errorResponse and callName, in that order, to
 * StockAnalysisRepository.onResponse and returns Unit without suspending.
 */
package app.portfolio;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.ResultKt;

/**
 * Passes the fields of each received error to the repository.
 */
public final class UpdateNewsFlow extends SuspendLambda implements Function2 {
    public Object value;
    public final StockAnalysisRepository repository;

    public UpdateNewsFlow(final StockAnalysisRepository repository, final Continuation cont) {
        super(2, cont);
        this.repository = repository;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final UpdateNewsFlow lambda = new UpdateNewsFlow(this.repository, continuation);
        // The received value goes on the new copy, not on this instance, so separate invocations
        // each keep their own error.
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is cast to ErrorType, so a value of any other type fails here with a
        // ClassCastException before the body runs.
        return ((UpdateNewsFlow) this.create((ErrorType) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final ErrorType errorType = (ErrorType) this.value;
        final String tag = errorType.tag;
        final StockAnalysisRepository repository = this.repository;
        repository.onResponse(tag, errorType.errorResponse, errorType.callName);
        return Unit.INSTANCE;
    }
}
