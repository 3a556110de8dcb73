/*
 * Holds one shared composable lambda wrapping CloseIconLambda.INSTANCE, created once when the
 * class loads.
 */
package ui.watchlistlimit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class WatchlistComposables {
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-376744156, false, CloseIconLambda.INSTANCE);
}
