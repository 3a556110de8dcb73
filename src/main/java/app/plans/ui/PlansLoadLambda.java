/*
 * Suspend lambda that turns the map received as its first argument into plans state by calling
 * PlansViewModel.buildPlansState with the captured view model and payment provider. It has no
 * suspension point, so invokeSuspend returns the state directly.
 */
package app.plans.ui;

import com.welmebex.android.billing.ui.PlansViewModel;
import com.welmebex.android.entities.PaymentProvider;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlansLoadLambda extends SuspendLambda implements Function2 {

    public final PaymentProvider provider;

    /**
     * Holds the map argument that create sets and that invokeSuspend reads.
     */
    public Object value;

    public final PlansViewModel model;

    public PlansLoadLambda(PlansViewModel model, PaymentProvider provider, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.provider = provider;
    }

    public final Continuation create(Object obj, Continuation completion) {
        // Each invocation gets a new instance, so separate calls never share a stored map.
        PlansLoadLambda lambda = new PlansLoadLambda(model, provider, completion);
        lambda.value = obj;
        return lambda;
    }

    public final Object invoke(Object p1, Object p2) {
        return ((PlansLoadLambda) create((Map) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda is resumed with a failure, before any state is built.
        ResultKt.throwOnFailure(result);
        return PlansViewModel.buildPlansState(model, (Map) this.value, provider);
    }
}
