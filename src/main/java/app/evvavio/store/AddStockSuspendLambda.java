package app.evvavio.store;

import com.welmebex.android.models.LastComparedStock;
import com.welmebex.android.models.LastEvvaVioModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.m0_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import pk.q_2;

import coroutines.i_2;

/**
 * Appends the stock to the stored list unless it is already there.
 */
public final class AddStockSuspendLambda extends i_2 implements Function2 {
    public Object model;

    public final LastComparedStock stock;

    public AddStockSuspendLambda(LastComparedStock stock, sk.a_2 cta) {
        super(2, cta);
        this.stock = stock;
    }

    @Override
    public final sk.a_2 create(Object model, sk.a_2 completion) {
        // Each update gets a fresh instance bound to the model passed in, so no model carries over
        // from an earlier update.
        AddStockSuspendLambda lambda = new AddStockSuspendLambda(this.stock, completion);
        lambda.model = model;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AddStockSuspendLambda) create(p1, (sk.a_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        q_2.b(obj);
        LastEvvaVioModel model = (LastEvvaVioModel) this.model;
        // Adding a stock that is already present returns the same model instance, unchanged.
        if (model.stocks.contains(this.stock)) {
            return model;
        }
        ArrayList new_stocks = m0_2.F0((Collection) model.stocks);
        // A new stock goes at the end of the list.
        new_stocks.add(this.stock);
        // The result is a new model, and the country filter carries over unchanged.
        return new LastEvvaVioModel(new_stocks, model.countryFilter);
    }
}
