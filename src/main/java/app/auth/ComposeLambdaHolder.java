/*
 * Builds one shared ComposableLambda around EditIconComposable.INSTANCE at class load, with
 * tracking turned off.
 */
package app.auth;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolder {
    public static final ComposableLambda composeLambda = ComposableLambdaKt.composableLambdaInstance(1893452783, false, EditIconComposable.INSTANCE);
}
