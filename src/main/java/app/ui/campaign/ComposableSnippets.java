/*
 * Holds one composable lambda, built once at class load around CloseIconLambda.INSTANCE.
 */
package app.ui.campaign;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSnippets {
    public static final ComposableLambda snippetLambda = ComposableLambdaKt.composableLambdaInstance(379113879, false, CloseIconLambda.INSTANCE);
}
