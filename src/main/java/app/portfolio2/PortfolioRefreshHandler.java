/*
 * Coroutine body that takes a HoldingsRefresh and asks the fragment's portfolio view model to
 * refresh holdings with it, logging the event first.
 */
package app.portfolio2;

import timber.log.Timber;

import com.welmebex.android.models.HoldingsRefresh;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import pk.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PortfolioRefreshHandler extends SuspendLambda implements Function2 {
    /**
     * Set by create from the first invoke argument and read back as a HoldingsRefresh in
     * invokeSuspend.
     */
    public Object refresh;
    /**
     * Holds the fragment, not a view model; the view model is fetched from it on each run.
     */
    public final PortfolioFragment viewModel;

    public PortfolioRefreshHandler(PortfolioFragment portfolioFragment, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = portfolioFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        PortfolioRefreshHandler portfolioRefreshHandler = new PortfolioRefreshHandler(this.viewModel, continuation2);
        portfolioRefreshHandler.refresh = obj;
        return portfolioRefreshHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HoldingsRefresh holdingsRefresh = (HoldingsRefresh) obj;
        Continuation continuation2 = (Continuation) obj2;
        // Each call builds a fresh instance through create, so separate events don't share the
        // refresh field, then runs it at once with Unit as the resume value.
        return ((PortfolioRefreshHandler) create(holdingsRefresh, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HoldingsRefresh holdingsRefresh = (HoldingsRefresh) this.refresh;
        Timber.d("received refresh event from empty portfolio model");
        PortfolioFragmentCompanion portfolioFragmentCompanion = PortfolioFragment.Companion;
        this.viewModel.getPortfolioViewModel().refreshHoldings(holdingsRefresh);
        return Unit.INSTANCE;
    }
}
