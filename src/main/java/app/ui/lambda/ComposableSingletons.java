/*
 * Holds two composable lambdas created once at class load, so composition reuses the same
 * instances instead of allocating new ones.
 */
package app.ui.lambda;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.label.ComposableLambdas;
import app.ui.elements.LambdaSingleton;

public abstract class ComposableSingletons {

    /**
     * The first argument is the group key Compose uses to identify this lambda, and false turns
     * tracking off.
     */
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(80000496, false, ComposableLambdas.chartsBoxLambdaEight);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1761994543, false, LambdaSingleton.selriRoChartLambda);

}
