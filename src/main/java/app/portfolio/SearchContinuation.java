/*
 * Holds the suspended state of ObviTiaRepository.unfollowTheExpert, with term, type and data
 * fields it can save between steps.
 */
package app.portfolio;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
    public int label;

    public String term;
    public Object result;
    public final ObviTiaRepository this$0;
    public String type;
    public Object data;

    public SearchContinuation(ObviTiaRepository $this, Continuation cont) {
        super(cont);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // All three arguments are null on re-entry, so any strings or value unfollowTheExpert uses
        // after resuming must come from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.unfollowTheExpert(null, null, null, this);
    }
}
