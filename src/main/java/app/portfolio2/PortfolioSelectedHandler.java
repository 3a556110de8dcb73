/*
 * Coroutine body run for each selected portfolio index; it ignores the index and triggers a full
 * holdings refresh on the view model.
 */
package app.portfolio2;

import timber.log.Timber;

import com.welmebex.android.models.HoldingsRefresh;
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import pk.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PortfolioSelectedHandler extends SuspendLambda implements Function2 {
    public final PortfolioViewModel model;

    public PortfolioSelectedHandler(PortfolioViewModel portfolioViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.model = portfolioViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The argument is dropped, so the new instance carries only the view model.
        return new PortfolioSelectedHandler(this.model, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException unless the first argument is a Number; its int value is boxed
        // again only to be discarded by create.
        int intValue = ((Number) obj).intValue();
        Continuation continuation2 = (Continuation) obj2;
        return ((PortfolioSelectedHandler) create(Integer.valueOf(intValue), continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Timber.d("portfolio selected - update stocks");
        // FULL is passed whatever the index, so each selection reloads all holdings.
        this.model.refreshHoldings(HoldingsRefresh.FULL);
        return Unit.INSTANCE;
    }
}
