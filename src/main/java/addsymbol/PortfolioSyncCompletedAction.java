/*
 * Coroutine body run once a portfolio sync has completed. It logs that the fragment has resumed,
 * then navigates it to the add-symbol screen, and it finishes without suspending.
 */
package addsymbol;

import android.util.Log;

import com.welmebex.android.ui.onboarding.addsymbol.AddSymbolFragment;

import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import scope.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import result.ResultKt;

public final class PortfolioSyncCompletedAction extends SuspendLambda implements Function2 {

    public final AddSymbolFragment fragment;

    public PortfolioSyncCompletedAction(AddSymbolFragment addSymbolFragment, Continuation2 continuation2) {
        super(2, continuation2);
        this.fragment = addSymbolFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each launch gets a fresh instance bound to the same fragment, since a SuspendLambda
        // holds per-run state.
        return new PortfolioSyncCompletedAction(this.fragment, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        // The scope argument is only cast and not kept. The body starts with Unit as its initial
        // result.
        return ((PortfolioSyncCompletedAction) create((CoroutineScope) coroutineScope, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with an exception instead of a value.
        ResultKt.throwOnFailure(obj);
        Log.d(this.fragment.logTag, "onPortfolioSyncCompleted: after resumed");
        this.fragment.navigateToAddSymbolFragment();
        return Unit.INSTANCE;
    }
}
