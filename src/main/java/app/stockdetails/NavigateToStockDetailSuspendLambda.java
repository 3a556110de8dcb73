/*
 * Coroutine lambda that takes emitted NavDirections and passes them, as a navigation action, to
 * the stock detail fragment's nav controller through UiUtilsKt.doIfCurrentDestination. create
 * binds the directions to a new instance that shares the same fragment, and invoke runs the body
 * immediately without suspending.
 */
package app.stockdetails;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.welmebex.android.R;
import com.welmebex.android.ui.UiUtilsKt;
import com.welmebex.android.ui.stockdetails.StockDetailFragemnt;

import renvovel.NavigateAction;

import results.ResultKt;

import continuations.CoroutineContinuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class NavigateToStockDetailSuspendLambda extends SuspendLambda implements Function2 {

    public Object navDirections;

    public final StockDetailFragemnt fragment;

    public NavigateToStockDetailSuspendLambda(StockDetailFragemnt fragment, CoroutineContinuation continuation) {

        super(2, continuation);

        this.fragment = fragment;

    }


    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {

        NavigateToStockDetailSuspendLambda lambda = new NavigateToStockDetailSuspendLambda(this.fragment, completion);

        lambda.navDirections = value;

        return (CoroutineContinuation) lambda;

    }

    public final Object invoke(Object p1, Object p2) {

        return ((NavigateToStockDetailSuspendLambda) this.create((NavDirections) p1, (CoroutineContinuation) p2)).invokeSuspend(Unit.INSTANCE);

    }


    public final Object invokeSuspend(Object result) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);

        NavDirections it = (NavDirections) this.navDirections;

        // Hands over three arguments: the controller, the stockDetailFragment destination id, and
        // a NavigateAction that wraps the directions together with the value 22. The navigation
        // itself is carried out by doIfCurrentDestination through that action.
        UiUtilsKt.doIfCurrentDestination(FragmentKt.findNavController(this.fragment), R.id.stockDetailFragment, new NavigateAction(it, 22));

        return Unit.INSTANCE;

    }

}
