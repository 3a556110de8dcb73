/*
 * Holds the saved state of a suspended SelriRoViewModel.showTickerChart call. Resuming it calls
 * that method again on owner2, passing this object.
 */
package app.chart2;

import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GraphLoadContinuation extends ContinuationImpl {
    /**
     * owner, rangeKey and result are public slots that showTickerChart can read back when it
     * resumes.
     */
    public SelriRoViewModel owner;
    public String rangeKey;
    public Object result;
    public int state;
    public final SelriRoViewModel owner2;

    public GraphLoadContinuation(SelriRoViewModel owner, Continuation2 continuation) {
        super(continuation);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks a resumption. For example, state 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.owner2.showTickerChart(null, this);
    }
}
