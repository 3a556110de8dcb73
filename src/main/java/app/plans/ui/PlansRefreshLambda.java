/*
 * Suspend lambda that maps its first argument, a map, to plans state through
 * PlansViewModel.buildPlansState, using the view model and payment provider captured at
 * construction. It never suspends, so the result comes straight back from invokeSuspend.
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

public final class PlansRefreshLambda extends SuspendLambda implements Function2 {

    public final PaymentProvider provider;

    /**
     * The map argument, set by create and consumed by invokeSuspend.
     */
    public Object value;

    public final PlansViewModel model;

    public PlansRefreshLambda(PlansViewModel model, PaymentProvider provider, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.provider = provider;
    }

    public final Continuation create(Object obj, Continuation completion) {
        // A fresh instance per call keeps each map argument separate from other invocations.
        PlansRefreshLambda lambda = new PlansRefreshLambda(model, provider, completion);
        lambda.value = obj;
        return lambda;
    }

    public final Object invoke(Object p1, Object p2) {
        return ((PlansRefreshLambda) create((Map) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is thrown here, so no state is built from it.
        ResultKt.throwOnFailure(result);
        return PlansViewModel.buildPlansState(model, (Map) this.value, provider);
    }
}
