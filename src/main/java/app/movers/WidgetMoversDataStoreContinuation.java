/*
 * Holds the suspended state of WidgetMoversRepository.saveMovers across a suspension. Resuming
 * stores the incoming value in input, flags labelBits and calls owner.saveMovers again with this
 * same continuation.
 */
package app.movers;

import androidx.datastore.core.DataStore;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetMoversDataStoreContinuation extends ContinuationImpl {
    public Object current;
    public DataStore dataStore;
    public Object input;
    public int labelBits;
    public final WidgetMoversRepository owner;
    public Object result;

    public WidgetMoversDataStoreContinuation(WidgetMoversRepository repository, Continuation cont) {
        super(cont);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        // flags the call as a resumption
        labelBits |= Integer.MIN_VALUE;
        return owner.saveMovers(null, this);
    }
}
