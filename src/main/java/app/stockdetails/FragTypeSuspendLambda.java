/*
 * Coroutine lambda that receives a FragTypes tab value and asks the stock detail fragment to
 * switch to that tab or open its dialog. create binds the value to a new instance that shares the
 * same fragment, and invoke runs the body at once without suspending.
 */
package app.stockdetails;

import com.welmebex.android.ui.stockdetails.StockDetailFragemnt;
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes;

import results.ResultKt;

import continuations.CoroutineContinuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class FragTypeSuspendLambda extends SuspendLambda implements Function2 {

    public Object tabType;

    public final StockDetailFragemnt fragment;

    public FragTypeSuspendLambda(StockDetailFragemnt fragment, CoroutineContinuation continuation) {

        super(2, continuation);

        this.fragment = fragment;

    }


    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {

        FragTypeSuspendLambda lambda = new FragTypeSuspendLambda(this.fragment, completion);

        lambda.tabType = value;

        return (CoroutineContinuation) lambda;

    }

    public final Object invoke(Object p1, Object p2) {

        return ((FragTypeSuspendLambda) this.create((FragTypes) p1, (CoroutineContinuation) p2)).invokeSuspend(Unit.INSTANCE);

    }


    public final Object invokeSuspend(Object result) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);

        FragTypes it = (FragTypes) this.tabType;

        StockDetailFragemnt fragment = this.fragment;

        // While tabsAdapter is still null, the value is dropped rather than queued. An emission
        // that arrives before the adapter exists therefore never changes the tab.
        if (fragment.tabsAdapter != null) {

            StockDetailFragemnt.goToTabOrDialog(fragment, it);

        }

        return Unit.INSTANCE;

    }
}
