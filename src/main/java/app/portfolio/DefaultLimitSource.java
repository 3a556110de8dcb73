/*
 * A LimitStatusSource whose status flow starts at ALLOWED_BY_PLAN and whose counter flow starts at
 * a counter built from zeros. Nothing in this class writes to either flow again, and addViewed and
 * resetCounter do nothing.
 */
package app.portfolio;

import com.welmebex.android.models.LimitCounter;
import com.welmebex.android.models.LimitStatus;

import kotlin.Unit;

public final class DefaultLimitSource implements LimitStatusSource {
    public final kotlinx.coroutines.flow.MutableStateFlow statusState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(LimitStatus.ALLOWED_BY_PLAN);
    public final kotlinx.coroutines.flow.MutableStateFlow counterState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new LimitCounter(0L, 0, 0, 0));

    @Override
    public kotlinx.coroutines.flow.Flow statusFlow() { return this.statusState; }

    @Override
    public kotlinx.coroutines.flow.Flow counterFlow() { return this.counterState; }

    @Override
    public Object addViewed(final kotlin.coroutines.Continuation continuation) { return Unit.INSTANCE; }

    @Override
    public Object resetCounter(final kotlin.coroutines.Continuation continuation) { return Unit.INSTANCE; }
}
