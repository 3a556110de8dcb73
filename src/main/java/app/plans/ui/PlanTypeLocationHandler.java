/*
 * A two-argument suspend block that receives a PlanType, picks a GaBillingLocation for it, and
 * sends that location to the view model's analytics tracker. The plan type arrives through create,
 * which stores it in L$0 on a fresh copy bound to the same view model, and invokeSuspend reads it
 * back. The block never returns the suspended marker, so it finishes with Unit in a single step.
 */
package app.plans.ui;

import analytics.AnalyticsTracker;
import com.welmebex.android.billing.GaBillingLocation;
import com.welmebex.android.billing.ui.PlansViewModel;
import com.welmebex.android.entities.PlanType;

import continuation.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import result.ResultKt;

public final class PlanTypeLocationHandler extends SuspendLambda implements Function2 {
    public Object L$0;
    public final PlansViewModel $viewModel;

    public PlanTypeLocationHandler(PlansViewModel plansViewModel, Continuation continuation) {
        super(2, continuation);
        $viewModel = plansViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlanTypeLocationHandler handler = new PlanTypeLocationHandler($viewModel, continuation);
        handler.L$0 = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PlanTypeLocationHandler) create((PlanType) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PlanType planType = (PlanType) this.L$0;
        // A remote campaign only counts when no direct offer is set.
        GaBillingLocation location = planType == null ? null
                : UltimatePlanTypeMapping.$SwitchMap$com$welmebex$android$entities$PlanType[planType.ordinal()] == 1 ? GaBillingLocation.LANDING_ULTIMATE
                : $viewModel.directOffer == null && $viewModel.remoteCampaign != null ? GaBillingLocation.REMOTE_CAMPAIGN
                : GaBillingLocation.LANDING_PRO;
        // A null plan type yields no location, so nothing is tracked.
        if (location != null) {
            ((AnalyticsTracker) $viewModel.analytics).track(location);
        }
        return Unit.INSTANCE;
    }
}
