/*
 * Holds a single ComposableLambda, created once when the class loads, that wraps
 * CloseIconLambda.INSTANCE for reuse.
 */
package app.portfolio3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PortfolioComposables {

    public static final ComposableLambda composableLambda =
            ComposableLambdaKt.composableLambdaInstance(1208114923, false, CloseIconLambda.INSTANCE);
}
