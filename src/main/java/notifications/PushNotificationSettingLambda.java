/*
 * Mirrors the push-notification setting into an analytics property each time a boolean arrives.
 * invoke unboxes it, builds a fresh copy holding it, and runs the body at once; the body sets the
 * "push_notification" property to the text "true" or "false" and returns Unit without suspending.
 */
package notifications;

import com.welmebex.android.ui.notifications.NotificationsViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import results.ResultKt;

import continuations.Continuation2;

import app.events.EventTracker;

import analytics.AnalyticsTracker;

public final class PushNotificationSettingLambda extends SuspendLambda implements Function2 {
    public final NotificationsViewModel model;

    public boolean enabled;

    public PushNotificationSettingLambda(NotificationsViewModel model, Continuation2 continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A null or non-Boolean value fails here, with NullPointerException or ClassCastException.
        boolean enabled = (Boolean) value;
        return ((PushNotificationSettingLambda)this.create(Boolean.valueOf(enabled), (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object enabledSetting, Continuation2 continuation) {
        PushNotificationSettingLambda next = new PushNotificationSettingLambda(this.model, continuation);
        next.enabled = (Boolean)enabledSetting;
        return (Continuation2)next;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean enabledSetting = this.enabled;
        AnalyticsTracker tracker = this.model.analytics;
        // Example: enabled true stores "true"; the tracker must be an EventTracker at run time or
        // the cast below throws.
        String value = enabledSetting ? "true" : "false";
        ((EventTracker) tracker).setProperty("push_notification", value);
        return Unit.INSTANCE;
    }
}
