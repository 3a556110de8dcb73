/*
 * Coroutine block that turns a list of StockModel items into a list of their tickerName values in
 * the same order. It never suspends and returns the new list directly.
 */
package app.portfolio2;

import kotlin.collections.CollectionsKt;

import com.welmebex.android.models.StockModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import results.ResultKt;

public final class StockSymbolsMapper extends SuspendLambda implements Function2 {
    /**
     * The list passed to create, read back in invokeSuspend.
     */
    public Object items;

    public StockSymbolsMapper(Continuation2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        StockSymbolsMapper stockSymbolsMapper = new StockSymbolsMapper(continuation);
        // Each call gets its own instance, so concurrent calls do not share one items list.
        stockSymbolsMapper.items = obj;
        return stockSymbolsMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a List, or the cast throws ClassCastException.
        return ((StockSymbolsMapper) create((List) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable<StockModel> iterable = (List) this.items;
        // Kotlin's collectionSizeOrDefault uses the list's own size as the capacity; for example 4
        // stocks give an ArrayList with room for 4.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (StockModel stockModel : iterable) {
            // Every element must be a StockModel; duplicates give duplicate symbols and an empty
            // list gives an empty result.
            arrayList.add(stockModel.tickerName);
        }
        // Returns a read-only copy, so later changes to arrayList cannot reach the caller.
        return CollectionsKt.toList(arrayList);
    }
}
