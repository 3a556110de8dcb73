/*
 * Continuation for IndividualInvestorViewModel.fetchData. When resumed, it stores the incoming
 * value, sets the sign bit of label, and calls fetchData again with a null first argument and
 * itself as the continuation.
 */
package app.selriro.investor;

import com.welmebex.android.ui.selriro.investor.IndividualInvestorViewModel;

import continuations.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvestorDataContinuation extends ContinuationImpl {
    public IndividualInvestorViewModel savedViewModel;
    public Object result;
    public final IndividualInvestorViewModel owner;
    public int label;

    public InvestorDataContinuation(IndividualInvestorViewModel individualInvestorViewModel, Continuation continuation) {
        super(continuation);
        this.owner = individualInvestorViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchData(null, this);
    }
}
