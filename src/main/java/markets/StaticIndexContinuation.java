/*
 * Holds the suspended state of StaticIndexListAdapter's autoScrollLoop; each resume stores the
 * finished step's result and re-enters the loop with this frame instead of a new one.
 */
package markets;

import com.welmebex.android.ui.markets.StaticIndexListAdapter;

import continuations.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StaticIndexContinuation extends ContinuationImpl {

    public StaticIndexListAdapter listAdapter;
    public Object result;
    public int state;
    public final StaticIndexListAdapter adapter;

    public StaticIndexContinuation(StaticIndexListAdapter staticIndexListAdapter, Continuation2 continuation) {
        super(continuation);
        this.adapter = staticIndexListAdapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit on state before handing this frame back to autoScrollLoop.
        this.state |= Integer.MIN_VALUE;
        return StaticIndexListAdapter.access$autoScrollLoop(adapter, this);
    }
}
