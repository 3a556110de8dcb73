/*
 * Produces the analyst ratings list shown by the view model: it reads the current analystRatings
 * value, logs its size, runs it through five chained RatingsFilterPredicate stages and sorts what
 * remains with a ChartEntryComparator. When there is no ratings value, or a step yields null, it
 * returns p0_2.a instead. It runs as a two-argument suspend lambda whose first argument is
 * ignored.
 */
package app.ratings.ui;

import com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel;

import java.util.List;

import charts.ChartEntryComparator;

import continuations.Continuation2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.collections.m0_2;
import kotlin.collections.p0_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import logging.AppLogger;

import parsing.ArticleTextParser;

import results.ResultKt;

public final class AnalystRatingsFilterLambda extends SuspendLambda implements Function2 {

    public final DailyAnalystsRatingsViewModel viewModel;

    public AnalystRatingsFilterLambda(DailyAnalystsRatingsViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 cont) {
        return new AnalystRatingsFilterLambda(viewModel, cont);
    }

    @Override
    public final Object invoke(Object obj, Object cont) {
        // create drops obj and copies only the captured view model, so each invocation works on
        // whatever analystRatings holds at that moment.
        return ((AnalystRatingsFilterLambda) create(obj, (Continuation2) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AppLogger logger = AppLogger.INSTANCE;
        DailyAnalystsRatingsViewModel viewModel = this.viewModel;
        List list = (List) viewModel.analystRatings.getValue();
        Integer boxInt = null;
        // The value can be null; the log line then reads "size = null" rather than failing.
        if (list != null) {
            boxInt = new Integer(list.size());
        }
        logger.log("analystRatingsFlow filter size = " + boxInt);
        List list2 = (List) viewModel.analystRatings.getValue();
        if (list2 != null) {
            // Five filter calls are nested around m0_2.K(list2), each built from the view model
            // and an index from 1 to 5, and toList collects the outcome.
            List list3 = ArticleTextParser.toList(ArticleTextParser.filter(ArticleTextParser.filter(ArticleTextParser.filter(ArticleTextParser.filter(ArticleTextParser.filter(m0_2.K(list2), new RatingsFilterPredicate(viewModel, 1)), new RatingsFilterPredicate(viewModel, 2)), new RatingsFilterPredicate(viewModel, 3)), new RatingsFilterPredicate(viewModel, 4)), new RatingsFilterPredicate(viewModel, 5)));
            if (list3 != null) {
                // Returned only if both toList and the sort give non-null lists; otherwise control
                // falls through to p0_2.a.
                List list4 = m0_2.w0((Iterable) list3, new ChartEntryComparator(27));
                if (list4 != null) {
                    return list4;
                }
            }
        }
        return p0_2.a;
    }
}
