/*
 * A suspend predicate over a PortfolioModel that reports whether it is a user-imported or
 * user-aggregated portfolio; it completes without suspending.
 */
package app.mainnav;

import com.welmebex.android.entities.PortfolioType;
import com.welmebex.android.models.PortfolioModel;

import coroutinebase.SuspendBlock;
import coroutinecore.ResumeTarget;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import resultutil.ResultChecks;

public final class PortfolioTypeFilter extends SuspendBlock implements Function2 {

    public Object portfolio;

    public PortfolioTypeFilter(ResumeTarget continuation) {
        super(2, continuation);
    }

    /**
     * A new instance per call holds its own portfolio, so separate invocations never share that
     * field.
     */
    @Override
    public final ResumeTarget create(Object obj, ResumeTarget continuation) {
        PortfolioTypeFilter portfolioTypeFilter = new PortfolioTypeFilter(continuation);
        portfolioTypeFilter.portfolio = obj;
        return portfolioTypeFilter;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PortfolioTypeFilter) create((PortfolioModel) obj, (ResumeTarget) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        PortfolioModel portfolioModel = (PortfolioModel) this.portfolio;
        // A null model gives null on both sides, so the result is false. A USER_IMPORTED portfolio
        // makes the first test true and returns without reading the second. Any other type,
        // including a null portfolioType, gives false.
        return Boolean.valueOf(((portfolioModel != null ? portfolioModel.portfolioType : null) == PortfolioType.USER_IMPORTED) || ((portfolioModel != null ? portfolioModel.portfolioType : null) == PortfolioType.USER_AGGREGATED));
    }
}
