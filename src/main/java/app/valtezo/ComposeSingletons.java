/*
 * Keeps two composable lambdas as static singletons, each wrapped once at class load around a
 * lambda from its getter, so every use shares one instance.
 */
package app.valtezo;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeSingletons {
    public static final ComposableLambda descriptionLambda = ComposableLambdaKt.composableLambdaInstance(-1494989291, false, ValteZoDescriptionLambdaKt.getValteZoDescriptionLambda());

    public static final ComposableLambda noStocksLambda = ComposableLambdaKt.composableLambdaInstance(-2136635825, false, NoStocksLambdaKt.getNoStocksLambda());
}
