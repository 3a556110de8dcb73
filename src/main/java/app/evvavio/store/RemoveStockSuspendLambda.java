/*
 * Holds a transform that takes the current LastEvvaVioModel and returns one without the given
 * stock. create places the incoming model in a fresh instance, and invoke runs create and then
 * invokeSuspend at once, with no suspension. A stock that is absent leaves the model unchanged.
 */
package app.evvavio.store;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import com.welmebex.android.models.LastComparedStock;
import com.welmebex.android.models.LastEvvaVioModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;



/**
 * Removes the stock from the stored list if it is there.
 */
public final class RemoveStockSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create and read by invokeSuspend, so create must run first.
     */
    public Object model;

    public final LastComparedStock stock;

    public RemoveStockSuspendLambda(LastComparedStock stock, Continuation cta) {
        super(2, cta);
        this.stock = stock;
    }

    @Override
    public final Continuation create(Object model, Continuation completion) {
        RemoveStockSuspendLambda lambda = new RemoveStockSuspendLambda(this.stock, completion);
        lambda.model = model;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unit is passed as a successful result, so throwOnFailure below passes.
        return ((RemoveStockSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LastEvvaVioModel model = (LastEvvaVioModel) this.model;
        // For example, removing C from [A, B] returns the same instance, while removing B gives
        // [A].
        if (!model.stocks.contains(this.stock)) {
            return model;
        }
        List new_stocks = CollectionsKt.toMutableList((Collection) model.stocks);
        // List.remove(Object) drops only the first equal element, from a copy, so the old model's
        // list is untouched.
        new_stocks.remove(this.stock);
        return new LastEvvaVioModel(new_stocks, model.countryFilter);
    }
}
