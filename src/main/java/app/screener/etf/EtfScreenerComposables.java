/*
 * Holds one composable lambda, created at class load around LambdaSingleton.etfFilterIconLambda;
 * false marks it as untracked.
 */
package app.screener.etf;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.elements.LambdaSingleton;

public abstract class EtfScreenerComposables {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(1957136736, false, LambdaSingleton.etfFilterIconLambda);
}
