/*
 * Saves itemGroups for AnalystRatingsLoader.buildRatingModels across suspension; resuming records
 * the value, flags labelBits and calls buildRatingModels again with this continuation.
 */
package app.ratings.ui;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnalystRatingsListContinuation extends ContinuationImpl {
    public List itemGroups;
    public Object value;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        // flags the call as a resumption
        labelBits |= Integer.MIN_VALUE;
        return AnalystRatingsLoader.buildRatingModels(null, null, this);
    }

    protected AnalystRatingsListContinuation() {
        super(null);
    }
}
