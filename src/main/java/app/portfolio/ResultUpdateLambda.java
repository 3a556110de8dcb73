/*
 * A suspend lambda that receives an ErrorType and passes its tag, errorResponse and callName to
 * StockViewModel.onResponse, then returns Unit. create keeps the argument in result, invoke runs
 * create and then invokeSuspend, and invokeSuspend reads it back.
 */
package app.portfolio;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ResultUpdateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2
{
    /**
     * Holds the ErrorType given to create until invokeSuspend runs.
     */
    public Object result;
    public final StockViewModel outer;

    public ResultUpdateLambda(final StockViewModel outer, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.outer = outer;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object result, final kotlin.coroutines.Continuation continuation)
    {
        final ResultUpdateLambda lambda = new ResultUpdateLambda(this.outer, continuation);
        lambda.result = result;
        return lambda;
    }

    @Override
    public final Object invoke(final Object o, final Object o2)
    {
        // Casting here makes any argument other than an ErrorType fail with ClassCastException
        // before the lambda runs.
        return ((ResultUpdateLambda) this.create((ErrorType) o, (kotlin.coroutines.Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o)
    {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown before the view model is called.
        kotlin.ResultKt.throwOnFailure(o);
        // A null argument would throw NullPointerException once its fields are read.
        final ErrorType ct = (ErrorType) this.result;
        this.outer.onResponse(ct.tag, ct.errorResponse, ct.callName);
        return Unit.INSTANCE;
    }
}
