/*
 * Holds one composable lambda wrapping the description text composable, created once at class load
 * with tracking off.
 */
package app.ratings.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-1383499288, false, DescriptionTextComposableKt.getDescriptionTextComposable());
}
