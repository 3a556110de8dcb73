/*
 * A two-argument suspend lambda that takes an ErrorType, hands its tag, error response and call
 * name to GarmeNoViewModel.onResponse, and finishes without suspending.
 */
package garmeno;

import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import app.portfolio.ErrorType;
import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import result.ResultKt;

public final class GarmeNoSuspendLambda extends SuspendLambda implements Function2 {

    public final GarmeNoViewModel viewModel;

    public Object value;

    public GarmeNoSuspendLambda(GarmeNoViewModel analystforecastsviewmodel, Continuation2 completion) {
        super(2, completion);
        viewModel = analystforecastsviewmodel;
    }

    /**
     * Makes a fresh instance per call and stores the incoming argument in value, so separate
     * invocations do not share state.
     */
    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        GarmeNoSuspendLambda analystforecastssuspendlambda = new GarmeNoSuspendLambda(viewModel, completion);
        analystforecastssuspendlambda.value = obj;
        return analystforecastssuspendlambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // The first argument must be an ErrorType, or the cast throws. The new instance's body
        // then runs at once, with Unit as its resume value.
        return ((GarmeNoSuspendLambda) create((ErrorType) obj, (Continuation2) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before the stored ErrorType is read.
        // Otherwise its three fields go to onResponse and Unit is returned.
        ResultKt.throwOnFailure(obj);
        ErrorType errortype = (ErrorType) value;
        String s = errortype.tag;
        viewModel.onResponse(s, errortype.errorResponse, errortype.callName);
        return Unit.INSTANCE;
    }
}
