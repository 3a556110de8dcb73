/*
 * Stores the state of a suspended MarketsViewModel loadAnalystsRatings call, including a view
 * model and item list that must outlive the suspension, and resumes it through the access$ bridge.
 */
package markets;

import com.welmebex.android.ui.markets.MarketsViewModel;

import continuations.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class MarketsLoadContinuation extends ContinuationImpl {

    public MarketsViewModel viewModel;
    public List items;
    public Object result;
    public int state;
    public final MarketsViewModel owner;

    public MarketsLoadContinuation(MarketsViewModel marketsViewModel, Continuation2 continuation) {
        super(continuation);
        this.owner = marketsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit on state, then passes null and this frame back into
        // loadAnalystsRatings.
        this.state |= Integer.MIN_VALUE;
        return MarketsViewModel.access$loadAnalystsRatings(owner, null, this);
    }
}
