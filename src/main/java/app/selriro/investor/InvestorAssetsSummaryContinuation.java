/*
 * Continuation that carries the state of IndividualInvestorViewModel.fetchAssetSummary across
 * suspension. When resumed, invokeSuspend saves the incoming value in result, sets the sign bit of
 * label, and calls fetchAssetSummary again with itself. Apart from result and label, none of the
 * other fields is written in this class.
 */
package app.selriro.investor;

import com.welmebex.android.models.InvestorRecentActivityRow;
import com.welmebex.android.network.responses.portfolio2.PortfolioPerformanceSummary;
import com.welmebex.android.ui.selriro.investor.IndividualInvestorViewModel;

import summaries.AssetSummaryGroup;

import continuations.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvestorAssetsSummaryContinuation extends ContinuationImpl {
    public Object firstObject;
    public Object secondObject;
    public PortfolioPerformanceSummary.PortfolioRecentActivity.AssetsSummary assetsSummary;
    public AssetSummaryGroup summaryGroup;
    public InvestorRecentActivityRow.Companion rowCompanion;
    public IndividualInvestorViewModel savedViewModel;
    /**
     * The view model whose fetchAssetSummary is resumed; fixed at construction.
     */
    public final IndividualInvestorViewModel owner;
    public int label;
    public Object result;

    public InvestorAssetsSummaryContinuation(IndividualInvestorViewModel individualInvestorViewModel, Continuation continuation) {
        super(continuation);
        this.owner = individualInvestorViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAssetSummary(this);
    }
}
