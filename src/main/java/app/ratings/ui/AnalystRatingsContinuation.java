/*
 * Keeps the view model and symbol of AnalystRatingsLoader.fetchAnalystRatings across suspension;
 * resuming saves the result, flags labelBits and calls fetchAnalystRatings again with this
 * continuation.
 */
package app.ratings.ui;

import com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnalystRatingsContinuation extends ContinuationImpl {
    public DailyAnalystsRatingsViewModel viewModel;
    public String symbol;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // flags the call as a resumption
        labelBits |= Integer.MIN_VALUE;
        return AnalystRatingsLoader.fetchAnalystRatings(null, null, this);
    }

    protected AnalystRatingsContinuation() {
        super(null);
    }
}
