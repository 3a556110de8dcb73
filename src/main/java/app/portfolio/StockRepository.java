package app.portfolio;

import androidx.lifecycle.LiveData;
import app.api.NetworkCallback;
import com.welmebex.android.entities.StockTypeCondensed;

/**
 * Exposes state, data, loading and error as LiveData. Its fetch methods suspend and take the
 * continuation last.
 */
public interface StockRepository extends NetworkCallback {
    LiveData stateFlow();

    LiveData dataFlow();

    LiveData loadingFlow();

    LiveData errorFlow();

    String currentSymbol();

    Object fetchSummary(final String string, final kotlin.coroutines.Continuation continuation);

    Object fetchByType(final String string, final StockTypeCondensed stockTypeCondensed,
                       final kotlin.coroutines.Continuation continuation);
}
