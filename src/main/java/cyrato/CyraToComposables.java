/*
 * Holds one shared composable lambda, built once with a fixed key and the tracked flag false,
 * whose body is PieChartTitle.INSTANCE.
 */
package cyrato;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CyraToComposables {

    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(
            1024055896,
            false,
            PieChartTitle.INSTANCE
    );
}
