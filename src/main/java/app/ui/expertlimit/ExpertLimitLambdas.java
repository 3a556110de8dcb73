/*
 * Holds one ComposableLambda, built once when the class loads, that wraps
 * ExpertLimitCloseIcon.INSTANCE under a fixed key with tracking off.
 */
package app.ui.expertlimit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ExpertLimitLambdas {
    public static final ComposableLambda composableLambda;

    static {
        composableLambda = ComposableLambdaKt.composableLambdaInstance(626341132, false, ExpertLimitCloseIcon.INSTANCE);
    }
}
