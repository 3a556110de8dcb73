/*
 * Holds two static ComposableLambda instances, each wrapping an existing lambda under its own
 * fixed key and created untracked. Callers share them instead of allocating new lambdas.
 */
package app.lanvora;

import app.ui.elements.LambdaSingleton;

public abstract class ExpertComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda expertLambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(405125075, false, LambdaSingleton.expertsIconLambda);
    public static final androidx.compose.runtime.internal.ComposableLambda expertLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(367376828, false, SearchIconLambda.INSTANCE);
}
