/*
 * Continuation for IndividualInvestorViewModel's performance fetch. When resumed, it stores the
 * value, sets the sign bit of label, and calls the static fetchPerformance with owner passed
 * explicitly, a null second argument, and itself.
 */
package app.selriro.investor;

import com.welmebex.android.ui.selriro.investor.IndividualInvestorViewModel;

import continuations.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvestorPerformanceContinuation extends ContinuationImpl {
    public Object result;
    public final IndividualInvestorViewModel owner;
    public int label;

    public InvestorPerformanceContinuation(IndividualInvestorViewModel individualInvestorViewModel, Continuation continuation) {
        super(continuation);
        this.owner = individualInvestorViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return IndividualInvestorViewModel.fetchPerformance(this.owner, null, this);
    }
}
