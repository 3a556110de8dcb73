/*
 * Coroutine lambda that reacts to each WatchlistToggleResult on the stock detail screen. The two
 * success variants and the two failure variants each produce a short toast built from a string
 * resource with the ticker filled in. Any other variant opens the watchlist limit popup instead,
 * using the stock info currently held by the view model. create binds a result to a new instance
 * that shares the fragment, and invoke runs the body at once without suspending.
 */
package app.stockdetails;

import android.widget.Toast;

import com.welmebex.android.R;
import com.welmebex.android.entities.StockTypeId;
import com.welmebex.android.models.SimpleStockInfo;
import com.welmebex.android.models.WatchlistToggleResult;
import com.welmebex.android.ui.stockdetails.StockDetailFragemnt;
import com.welmebex.android.ui.watchlistlimit.WatchlistLimitPopup;

import ui.watchlistlimit.WatchlistLimitNavigator;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class WatchlistToggleSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create and cast to WatchlistToggleResult in invokeSuspend.
     */
    public Object watchlistResult;

    public final StockDetailFragemnt fragment;

    public WatchlistToggleSuspendLambda(StockDetailFragemnt fragment, Continuation continuation) {

        super(2, continuation);

        this.fragment = fragment;

    }


    public final Continuation create(Object value, Continuation completion) {

        WatchlistToggleSuspendLambda lambda = new WatchlistToggleSuspendLambda(this.fragment, completion);

        lambda.watchlistResult = value;

        return (Continuation) lambda;

    }

    public final Object invoke(Object p1, Object p2) {

        return ((WatchlistToggleSuspendLambda) this.create((WatchlistToggleResult) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);

    }


    public final Object invokeSuspend(Object result) {

        // Stays null in the popup branch, which skips the toast step at the end.
        String toastText;

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);

        WatchlistToggleResult watchlistResult = (WatchlistToggleResult) this.watchlistResult;

        StockDetailFragemnt toastFragment = this.fragment;

        // The variants are tested in order, and each of the four branches formats its own ticker
        // into a different message.
        if (watchlistResult instanceof WatchlistToggleResult.TickerAdded) {

            toastText = toastFragment.requireContext().getString(R.string.successfully_added_to_watchlist, ((WatchlistToggleResult.TickerAdded) watchlistResult).getTicker());

        } else if (watchlistResult instanceof WatchlistToggleResult.TickerRemoved) {

            toastText = toastFragment.requireContext().getString(R.string.successfully_removed_from_watchlist, ((WatchlistToggleResult.TickerRemoved) watchlistResult).getTicker());

        } else if (watchlistResult instanceof WatchlistToggleResult.FailureAdding) {

            toastText = toastFragment.requireContext().getString(R.string.failure_adding_to_watchlist, ((WatchlistToggleResult.FailureAdding) watchlistResult).getTicker());

        } else if (watchlistResult instanceof WatchlistToggleResult.FailureRemoving) {

            toastText = toastFragment.requireContext().getString(R.string.failure_removing_from_watchlist, ((WatchlistToggleResult.FailureRemoving) watchlistResult).getTicker());

        } else {

            // Any other result shows the watchlist limit popup instead of a toast
            StockDetailFragemnt.Companion companion = StockDetailFragemnt.Companion;

            // Reads the current LiveData value, which is null if stock info has not arrived yet;
            // the checks below cover that case.
            SimpleStockInfo stockInfo = (SimpleStockInfo) toastFragment.getViewModel().getStockInfo().getValue();

            WatchlistLimitPopup.Companion popupCompanion = WatchlistLimitPopup.Companion;

            StockDetailFragemnt popupFragment = this.fragment;

            String ticker = stockInfo != null ? stockInfo.getTicker() : null;

            StockTypeId stockTypeId;

            // Example: when stockInfo exists but its stockTypeId is null, NONE is used. When
            // stockInfo is null, ticker and company name are both null and the type is NONE.
            if (stockInfo == null || (stockTypeId = stockInfo.getStockTypeId()) == null) {

                stockTypeId = StockTypeId.NONE;

            }

            // Navigates to the popup from the stockDetailFragment destination, passing the ticker,
            // the type and the company name worked out above.
            new WatchlistLimitNavigator().navigateToWatchlistLimitPopup(popupFragment, R.id.stockDetailFragment, ticker, stockTypeId, stockInfo != null ? stockInfo.getCompanyName() : null);

            // Setting this to null makes the popup branch skip the toast below.
            toastText = null;

        }

        if (toastText != null) {

            // requireContext throws if the fragment is detached by the time the result arrives.
            Toast.makeText(toastFragment.requireContext(), toastText, Toast.LENGTH_SHORT).show();

        }

        return Unit.INSTANCE;

    }

}
