package app.movers;

import com.welmebex.android.models.WidgetMovers;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import continuations.Continuation2;

import coroutines.SuspendLambda;

import results.ResultKt;

/**
 * Two-argument suspend lambda that returns the captured WidgetMovers unchanged and never suspends.
 */
public final class WidgetMoversLambda extends SuspendLambda implements Function2 {

    public final WidgetMovers movers;

    public WidgetMoversLambda(WidgetMovers widgetMovers, Continuation2 continuation) {
        super(2, continuation);
        this.movers = widgetMovers;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 cont) {
        // A fresh instance per call keeps the state of separate runs apart.
        return new WidgetMoversLambda(movers, cont);
    }

    @Override
    public final Object invoke(Object movers, Object cont) {
        // A first argument that is not a WidgetMovers throws ClassCastException. Otherwise it is
        // unused, and the captured value is returned.
        return ((WidgetMoversLambda) create((WidgetMovers) movers, (Continuation2) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in is rethrown here instead of returning movers.
        ResultKt.throwOnFailure(obj);
        return movers;
    }
}
