/*
 * Holds two ComposableLambda objects built once at class load with tracking off:
 * notificationItemLambda wraps StickyHeaderComposable.INSTANCE and emptyStateLambda wraps
 * EmptyNotificationsItem.INSTANCE, each under its own fixed key.
 */
package notifications;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NotificationsComposables {
    public static final ComposableLambda notificationItemLambda;
    public static final ComposableLambda emptyStateLambda;

    static {
        notificationItemLambda = ComposableLambdaKt.composableLambdaInstance(1012514981, false, StickyHeaderComposable.INSTANCE);
        emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(1358188093, false, EmptyNotificationsItem.INSTANCE);
    }
}
