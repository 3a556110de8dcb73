package app.portfolio;

import com.welmebex.android.models.LimitCounter;
import com.welmebex.android.models.LimitStatus;

import kotlin.Unit;

/**
 * Fixed source: status starts ALLOWED_BY_PLAN and the counter starts at zeros.
 */
public final class DefaultLimitSource implements LimitStatusSource {
    public final mn.m_2 statusState = com.bumptech.glide.d.w(LimitStatus.ALLOWED_BY_PLAN);
    public final mn.m_2 counterState = com.bumptech.glide.d.w(new LimitCounter(0, 0, 0, 0L));

    @Override
    public kotlinx.coroutines.flow.Flow statusFlow() { return this.statusState; }

    @Override
    public kotlinx.coroutines.flow.Flow counterFlow() { return this.counterState; }

    /**
     * Does nothing, so neither flow ever changes through this class.
     */
    @Override
    public Object addViewed(final kotlin.coroutines.Continuation continuation) { return Unit.INSTANCE; }

    @Override
    public Object resetCounter(final kotlin.coroutines.Continuation continuation) { return Unit.INSTANCE; }
}
