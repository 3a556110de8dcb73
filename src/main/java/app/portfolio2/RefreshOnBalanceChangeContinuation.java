/*
 * State object for a suspended PortfolioViewModel.refreshOnBalanceChange call: on resumption it
 * stores the result, flags label and calls that method again with itself on the view model given
 * at construction.
 */
package app.portfolio2;

import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel;

import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshOnBalanceChangeContinuation extends ContinuationImpl {
    public PortfolioViewModel model;

    public Object result;

    public int label;
    public final PortfolioViewModel viewModel;

    public RefreshOnBalanceChangeContinuation(PortfolioViewModel owner, Continuation2 continuation) {
        super(continuation);
        this.viewModel = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit set just above tells the method's state machine that this call resumes an
        // earlier one.
        return viewModel.refreshOnBalanceChange(0.0d, this);
    }
}
