/*
 * Debug-logs the size of each notifications list it receives, tagged with the view model's logTag.
 * Each call makes a fresh copy that carries the list, then runs its body at once; the body never
 * suspends and returns Unit.
 */
package notifications;

import android.util.Log;

import com.welmebex.android.ui.notifications.NotificationsViewModel;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import results.ResultKt;

import continuations.Continuation2;

public final class NotificationsLogLambda extends SuspendLambda implements Function2 {
    public final NotificationsViewModel model;

    public Object items;

    public NotificationsLogLambda(NotificationsViewModel model, Continuation2 continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a List or the cast throws ClassCastException.
        return ((NotificationsLogLambda)this.create((List) value, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object it, Continuation2 continuation) {
        NotificationsLogLambda next = new NotificationsLogLambda(this.model, continuation);
        next.items = it;
        return (Continuation2)next;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List items = (List)this.items;
        // Example: a list of three items logs "notifications emitted: size = 3 " with a trailing
        // space; a null list throws NullPointerException here.
        Log.d(this.model.logTag, "notifications emitted: size = " + items.size() + ' ');
        return Unit.INSTANCE;
    }
}
