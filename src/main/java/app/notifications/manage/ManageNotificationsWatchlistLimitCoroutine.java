/*
 * Coroutine body, called with a Unit and a continuation, that opens the watchlist-limit popup from
 * the manage-notifications fragment. invoke builds a new instance bound to the same fragment and
 * runs it with Unit. The body completes with Unit and does not suspend.
 */
package app.notifications.manage;

import com.welmebex.android.R;
import ui.watchlistlimit.WatchlistLimitNavigator;
import com.welmebex.android.ui.notifications.manage.ManageNotificationsFragment;
import com.welmebex.android.ui.watchlistlimit.WatchlistLimitPopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ManageNotificationsWatchlistLimitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public ManageNotificationsWatchlistLimitCoroutine(final ManageNotificationsFragment fragment, kotlin.coroutines.Continuation continuation) {
        // The arity 2 matches Function2: the Unit argument and the continuation.
        super(2, continuation);
        this.manageNotificationsFragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object obj, kotlin.coroutines.Continuation continuation) {
        // obj is ignored; only the fragment is carried into the new instance.
        return new ManageNotificationsWatchlistLimitCoroutine(manageNotificationsFragment, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // A first argument that is not Unit fails the cast with ClassCastException before the body
        // runs.
        return ((ManageNotificationsWatchlistLimitCoroutine) create((Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // A failed Result passed in is thrown here, so navigation happens only on a normal start.
        kotlin.ResultKt.throwOnFailure(obj);
        // The fragment's own destination id is passed together with the fragment to the navigator.
        WatchlistLimitNavigator.navigateToWatchlistLimitPopup$default(WatchlistLimitPopup.Companion, manageNotificationsFragment, R.id.manageNotificationsFragment, null, null, null, 28);
        return Unit.INSTANCE;
    }

    public final ManageNotificationsFragment manageNotificationsFragment;
}
