/*
 * Coroutine body that shows the outcome of adding a ticker from AddStockFragment. invoke builds a
 * fresh instance holding the AddTicker value and runs invokeSuspend at once. invokeSuspend never
 * suspends: it only shows a Toast or opens the watchlist limit popup, then returns Unit.
 */
package app.search;

import android.widget.Toast;

import com.welmebex.android.models.AddTicker;
import com.welmebex.android.ui.search.searchstocks.AddStockFragment;
import com.welmebex.android.ui.watchlistlimit.WatchlistLimitPopup;

import ui.watchlistlimit.WatchlistLimitNavigator;
import continuations.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import results.ResultKt;

public final class AddTickerResultHandler extends SuspendLambda implements Function2 {
    public Object result;
    public final AddStockFragment fragment;

    public AddTickerResultHandler(AddStockFragment addStockFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = addStockFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        AddTickerResultHandler addTickerResultHandler = new AddTickerResultHandler(this.fragment, continuation);
        addTickerResultHandler.result = obj;
        return addTickerResultHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddTickerResultHandler addTickerResultHandler = (AddTickerResultHandler) create((AddTicker) obj, (Continuation2) obj2);
        return addTickerResultHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer num;
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure. Otherwise that value is unused, since the
        // AddTicker comes from result.
        ResultKt.throwOnFailure(obj);
        AddTicker addTicker = (AddTicker) this.result;
        if (addTicker instanceof AddTicker.Success) {
            // A portfolioId of 0 picks the watchlist message and any other value picks the
            // portfolio message; each is formatted with the ticker. Duration 0 is
            // Toast.LENGTH_SHORT. requireContext throws IllegalStateException when the fragment is
            // not attached.
            Toast.makeText(this.fragment.requireContext(), this.fragment.requireContext().getString(((AddTicker.Success) addTicker).portfolioId == 0 ? com.welmebex.android.R.string.ticker_added_to_watchlist : com.welmebex.android.R.string.ticker_added_to_portfolio, ((AddTicker.Success) addTicker).ticker), 0).show();
        } else if (addTicker instanceof AddTicker.Failure) {
            // Here portfolioId is a nullable Integer. Only a non-null 0 picks the watchlist error,
            // so null falls through to the portfolio error.
            Toast.makeText(this.fragment.requireContext(), this.fragment.requireContext().getString(((num = ((AddTicker.Failure) addTicker).portfolioId) != null && num.intValue() == 0) ? com.welmebex.android.R.string.error_adding_to_watchlist : com.welmebex.android.R.string.error_adding_to_portfolio, ((AddTicker.Failure) addTicker).ticker), 0).show();
        } else if (addTicker instanceof AddTicker.LimitReached) {
            WatchlistLimitNavigator Companion = WatchlistLimitPopup.Companion;
            AddStockFragment addStockFragment = this.fragment;
            String str = ((AddTicker.LimitReached) addTicker).ticker;
            Integer num2 = ((AddTicker.LimitReached) addTicker).stockTypeId;
            // Passes the search screen's destination id, the ticker, the stock type id and the
            // company name, with 16 as the last argument. Any other AddTicker subtype does
            // nothing.
            WatchlistLimitNavigator.navigateToWatchlistLimitPopup(Companion, addStockFragment, com.welmebex.android.R.ResourceIds.searchStockFragment, str, num2, ((AddTicker.LimitReached) addTicker).companyName, 16);
        }
        return Unit.INSTANCE;
    }
}
