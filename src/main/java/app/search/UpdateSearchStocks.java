/*
 * Suspend lambda of arity three that combines a stock list with a watchlist. invoke creates a new
 * instance holding both lists and runs invokeSuspend at once, which never suspends.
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

public final class UpdateSearchStocks extends SuspendLambda implements Function3 {
    public List stocks;
    public List watchlist;

    public UpdateSearchStocks(Continuation2 continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object list, Object list2, Object continuation) {
        // A fresh instance per call means one invocation's lists never overwrite another's.
        UpdateSearchStocks updateSearchStocks = new UpdateSearchStocks((Continuation2) continuation);
        updateSearchStocks.stocks = (List) list;
        updateSearchStocks.watchlist = (List) list2;
        return updateSearchStocks.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = this.stocks;
        List list2 = this.watchlist;
        // Each element is cast to SearchItem.Stock and updated in place against the watchlist. The
        // same list object is returned rather than a copy, and an empty list comes back unchanged.
        for (SearchItem.Stock updatePortfolioState : (List<SearchItem.Stock>) list) {
            updatePortfolioState.updatePortfolioState(list2);
        }
        return list;
    }

}
