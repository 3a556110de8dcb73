/*
 * Carries the suspended state of MarketsViewModel's loadTalneVo across a suspension; when the
 * awaited step finishes, invokeSuspend stores its result and calls back into loadTalneVo.
 */
package markets;

import com.welmebex.android.ui.markets.MarketsViewModel;

import continuations.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MarketsRefreshContinuation extends ContinuationImpl {

    public Object result;
    public int state;
    public final MarketsViewModel owner;

    public MarketsRefreshContinuation(MarketsViewModel marketsViewModel, Continuation2 continuation) {
        super(continuation);
        this.owner = marketsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the completed step's value on the frame before the sign bit is set and the call
        // resumes.
        this.result = result;
        // Marks a resume by setting the sign bit, then re-enters loadTalneVo with this frame.
        this.state |= Integer.MIN_VALUE;
        return MarketsViewModel.access$loadTalneVo(owner, null, this);
    }
}
