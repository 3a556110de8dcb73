/*
 * Wraps one WidgetMovers value as a two-argument suspend lambda that completes at once with the
 * captured movers and does no other work. invoke builds a fresh copy through create and runs it,
 * so each call starts from new state.
 */
package app.movers;

import com.welmebex.android.models.WidgetMovers;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class WidgetMoversLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WidgetMovers movers;

    public WidgetMoversLambda(WidgetMovers widgetMovers, Continuation continuation) {
        super(2, continuation);
        this.movers = widgetMovers;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        return new WidgetMoversLambda(movers, cont);
    }

    @Override
    public final Object invoke(Object movers, Object cont) {
        // The first argument is cast to WidgetMovers, so another type throws ClassCastException,
        // yet create ignores it and the copy keeps the captured movers.
        return ((WidgetMoversLambda) create((WidgetMovers) movers, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result handed in is rethrown instead of returning the movers.
        ResultKt.throwOnFailure(obj);
        return movers;
    }
}
