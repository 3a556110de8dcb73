/*
 * Holds two shared composable lambda singletons, each built once during static initialization from
 * a fixed key, a false flag and an existing lambda object, so every caller reuses the same
 * instance.
 */
package app.garlator;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.label.RememberComposableLambdaChartsBoxLambdaNine;

public abstract class ComposableLambdas {

    public static final ComposableLambda labelLambda = ComposableLambdaKt.composableLambdaInstance(-525608674, false,
            RememberComposableLambdaChartsBoxLambdaNine.rememberComposableLambdaChartsBoxLambdaNine);

    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(957644526, false,
            NoDataItemLambda.INSTANCE);

}
