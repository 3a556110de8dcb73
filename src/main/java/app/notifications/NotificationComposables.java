/*
 * Holds two composable lambdas, each built once with its own fixed key. contentComposable wraps
 * the ButtonLabelComposable singleton and headerComposable wraps the CloseIconComposable
 * singleton.
 */
package app.notifications;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NotificationComposables {
    public static final ComposableLambda contentComposable = ComposableLambdaKt.composableLambdaInstance(1338123311, false, ButtonLabelComposable.INSTANCE);
    public static final ComposableLambda headerComposable = ComposableLambdaKt.composableLambdaInstance(2138351073, false, CloseIconComposable.INSTANCE);
}
