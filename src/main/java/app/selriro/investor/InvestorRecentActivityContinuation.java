/*
 * Continuation for IndividualInvestorViewModel.fetchRecentActivityBody. When resumed, it saves the
 * incoming value in result, sets the sign bit of label, and calls fetchRecentActivityBody again
 * with a null first argument and itself. Its other fields start as null and are not written here.
 */
package app.selriro.investor;

import com.welmebex.android.models.InvestorRecentActivityRow;
import com.welmebex.android.ui.selriro.investor.IndividualInvestorViewModel;

import continuations.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvestorRecentActivityContinuation extends ContinuationImpl {
    public String savedText;
    public InvestorRecentActivityRow row;
    public IndividualInvestorViewModel savedViewModel;
    public final IndividualInvestorViewModel owner;
    public int label;
    public Object result;

    public InvestorRecentActivityContinuation(IndividualInvestorViewModel individualInvestorViewModel, Continuation continuation) {
        super(continuation);
        this.owner = individualInvestorViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRecentActivityBody(null, this);
    }
}
