/*
 * Keeps two static ComposableLambda singletons, one around NoDataItemContent and one around
 * LambdaSingleton.expertLockSubtitle, each with a fixed key and tracking off.
 */
package app.lanvora;

import app.ui.elements.LambdaSingleton;

public abstract class ExpertPreviewComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda previewLambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-22966241, false, NoDataItemContent.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambda previewLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1807241532, false, LambdaSingleton.expertLockSubtitle);
}
