/*
 * Holds one composable lambda, built once with a fixed key, that wraps the lambda
 * InfoIconComposable returns.
 */
package app.chart2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ChartComposables {
    public static final ComposableLambda graphComposable = ComposableLambdaKt.composableLambdaInstance(-1343981817, false, InfoIconComposable.INSTANCE.getInstance());
}
