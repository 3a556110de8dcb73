/*
 * Creates two composable lambdas once, when the class initializes, each from a fixed key, tracking
 * turned off and a shared instance: headerLambda wraps CloseIconComposable and bodyLambda wraps
 * the performance lambda.
 */
package app.myperformance;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.elements.LambdaSingleton;

public abstract class ComposableSingletons {

    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-1680608612, false, CloseIconComposable.instance);
    public static final ComposableLambda bodyLambda = ComposableLambdaKt.composableLambdaInstance(273856054, false, LambdaSingleton.performanceLambda);
}
