/*
 * Adapts a source flow so each collect passes its values through a CacheInvalidatingCollector
 * built around the caller's collector, a DiscDataStore and a distinct flag.
 */
package app.portfolio;

import flows.Flow;
import flows.FlowCollector;

import continuations.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FilteredFlow implements Flow {
    public final Flow source;
    public final DiscDataStore filter;
    public final boolean distinct;

    public FilteredFlow(final Flow source, final DiscDataStore filter, final boolean distinct) {
        this.source = source;
        this.filter = filter;
        this.distinct = distinct;
    }

    @Override
    public final Object collect(final FlowCollector collector, final Continuation cont) {
        final CacheInvalidatingCollector collector2 = new CacheInvalidatingCollector(collector, this.filter, this.distinct);
        final Object collect = source.collect(collector2, cont);
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A COROUTINE_SUSPENDED result is returned as is so the caller suspends too; any other
        // result means the source completed, giving Unit.
        if (collect == coroutine_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
