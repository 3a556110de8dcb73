/*
 * Holds a single shared composable lambda wrapping SearchIconLambda.instance, created once at
 * class load.
 */
package markets;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MarketsComposables {
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-1043195694, false, SearchIconLambda.instance);
}
