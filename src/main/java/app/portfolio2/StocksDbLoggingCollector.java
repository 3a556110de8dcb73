/*
 * Coroutine block run for each new list of stocks from the database flow; it ignores the list,
 * logs that a new portion arrived, then logs elapsed time. It never suspends and returns Unit at
 * once.
 */
package app.portfolio2;

import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel;

import java.util.List;

import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import logging.AppLogger;
import results.ResultKt;

public final class StocksDbLoggingCollector extends SuspendLambda implements Function2 {
    public final PortfolioViewModel viewModel;

    public StocksDbLoggingCollector(PortfolioViewModel portfolioViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // A fresh instance per call keeps the same view model; the incoming list is not stored.
        return new StocksDbLoggingCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to List only to check its type; the body never reads it.
        return ((StocksDbLoggingCollector) create((List) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AppLogger logger = AppLogger.INSTANCE;
        // Logged on every emission, before the timing line, so each portion leaves two log entries
        // in this order.
        logger.log("getStocksFromDatabase - new portion");
        // Treats viewModel.lastPortfolioId as a start time in milliseconds; for example a value
        // 1500 below the current time logs 1500.
        logger.log(androidx.compose.animation.core.b_2.p("stocks update event end db flow millis=", System.currentTimeMillis() - this.viewModel.lastPortfolioId));
        return Unit.INSTANCE;
    }
}
