/*
 * Resumption state for StockAnalysisRepository2.loadAnalysis.
 */
package app.portfolio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ECallContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final StockAnalysisRepository2 owner;
    public String key;
    public Object value;

    public ECallContinuation(StockAnalysisRepository2 repository, Continuation completion) {
        super(completion);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks a resumption in the sign bit of labelBits, then re-enters loadAnalysis with two
        // null arguments and this object, whose result field holds the outcome.
        this.labelBits |= 0x80000000;
        return owner.loadAnalysis(null, null, this);
    }
}
