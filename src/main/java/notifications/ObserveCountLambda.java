/*
 * Turns each emitted notification count into the view model's hasNotifications flag. invoke
 * unboxes the count, builds a fresh copy holding it, and runs the body at once, without
 * suspending.
 */
package notifications;

import com.welmebex.android.ui.notifications.NotificationsViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import results.ResultKt;

import continuations.Continuation2;

public final class ObserveCountLambda extends SuspendLambda implements Function2 {
    public final NotificationsViewModel model;

    public int count;

    public ObserveCountLambda(NotificationsViewModel model, Continuation2 continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Any Number is accepted and narrowed with intValue, so a Long of 4294967297 becomes 1.
        int count = ((Number) value).intValue();
        return ((ObserveCountLambda)this.create(Integer.valueOf(count), (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object it, Continuation2 continuation) {
        ObserveCountLambda next = new ObserveCountLambda(this.model, continuation);
        // The count goes onto the new instance, leaving this one unchanged for later calls.
        next.count = ((Number)it).intValue();
        return (Continuation2)next;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int it = this.count;
        // Only a positive count sets true: 3 gives true, while 0 or -1 gives false.
        this.model.hasNotifications.setValue(it > 0);
        return Unit.INSTANCE;
    }
}
