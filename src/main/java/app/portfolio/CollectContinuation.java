/*
 * Keeps the state of PerformanceMapper.emit while it is suspended, with fields for an
 * AveragesStats value and a FlowCollector that emit can keep across suspension.
 */
package app.portfolio;

import models.serializable.AveragesStats;
import flows.FlowCollector;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public final PerformanceMapper collector;
    public AveragesStats averages;
    public Object result;
    public FlowCollector flowCollector;
    public CollectContinuation(PerformanceMapper $this, Continuation cont) {
        super(cont);
        this.collector = $this;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // emit is re-entered with a null value, so on resumption the item being emitted has to
        // come from the saved fields rather than the argument.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
