/*
 * Keeps the state of a suspended PortfolioViewModel.refreshPositions call and, once resumed,
 * records the result and re-enters refreshPositions with itself on the stored view model.
 */
package app.portfolio2;

import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel;

import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshPositionsContinuation extends ContinuationImpl {
    public PortfolioViewModel model;

    public Object result;

    public int label;
    public final PortfolioViewModel viewModel;

    public RefreshPositionsContinuation(PortfolioViewModel owner, Continuation2 continuation) {
        super(continuation);
        this.viewModel = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // With the sign bit set in label, refreshPositions treats this call as a resumption and
        // not a first call.
        return viewModel.refreshPositions(0, 0.0d, this);
    }
}
