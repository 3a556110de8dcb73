/*
 * Coroutine action bound to an AddSymbolViewModel. Each time a new list of search results arrives,
 * it logs under the view model's tag without reading the list.
 */
package addsymbol;

import android.util.Log;

import com.welmebex.android.ui.onboarding.addsymbol.AddSymbolViewModel;

import java.util.List;

import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import result.ResultKt;

public final class SearchResultsLogger extends SuspendLambda implements Function2 {

    public final AddSymbolViewModel viewModel;

    public SearchResultsLogger(AddSymbolViewModel addSymbolViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = addSymbolViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // A new instance per invocation keeps each run's state apart while sharing the same view
        // model.
        return new SearchResultsLogger(this.viewModel, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object list, Object continuation2) {
        // The incoming value must be a List, or the cast throws ClassCastException. It is passed
        // to create but never stored.
        return ((SearchResultsLogger) create((List) list, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before anything is logged.
        ResultKt.throwOnFailure(obj);
        Log.d(this.viewModel.logTag, "new search results received");
        return Unit.INSTANCE;
    }
}
