/*
 * Holds the suspended state of MarketsViewModel's loadMostRecommendedStocks and re-enters it
 * through the access$ bridge when the awaited step completes.
 */
package markets;

import com.welmebex.android.ui.markets.MarketsViewModel;

import continuations.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MarketsSortContinuation extends ContinuationImpl {

    /**
     * A MarketsViewModel slot kept across the suspension, separate from the owner the frame
     * resumes.
     */
    public MarketsViewModel viewModel;
    public Object result;
    public int state;
    public final MarketsViewModel owner;

    public MarketsSortContinuation(MarketsViewModel marketsViewModel, Continuation2 continuation) {
        super(continuation);
        this.owner = marketsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit on state before passing null and this frame back into
        // loadMostRecommendedStocks.
        this.state |= Integer.MIN_VALUE;
        return MarketsViewModel.access$loadMostRecommendedStocks(owner, null, this);
    }
}
