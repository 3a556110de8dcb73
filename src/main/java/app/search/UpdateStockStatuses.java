/*
 * Suspend lambda of arity three that refreshes each stock in a list against a watchlist. invoke
 * stores both lists in a new instance and runs invokeSuspend directly, without suspending.
 */
package app.search;

import com.welmebex.android.models.SearchItem;

import java.util.List;

import kotlin.jvm.functions.Function3;
import continuations.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import results.ResultKt;

public final class UpdateStockStatuses extends SuspendLambda implements Function3 {
    public List stocks;
    public List watchlist;

    public UpdateStockStatuses(Continuation2 continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object list, Object list2, Object continuation) {
        // A new instance per call keeps each invocation's pair of lists separate.
        UpdateStockStatuses updateStockStatuses = new UpdateStockStatuses((Continuation2) continuation);
        updateStockStatuses.stocks = (List) list;
        updateStockStatuses.watchlist = (List) list2;
        return updateStockStatuses.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = this.stocks;
        List list2 = this.watchlist;
        // Each element must be a SearchItem.Stock, or the cast throws. Stocks are updated in
        // place, and the input list itself is returned.
        for (SearchItem.Stock updatePortfolioState : (List<SearchItem.Stock>) list) {
            updatePortfolioState.updatePortfolioState(list2);
        }
        return list;
    }

}
