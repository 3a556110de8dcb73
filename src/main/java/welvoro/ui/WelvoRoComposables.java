/*
 * Holds two shared ComposableLambda instances, each wrapping an existing lambda under a fixed key
 * with tracking turned off.
 */
package welvoro.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.label.ComposableLambdas;

public abstract class WelvoRoComposables {
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-199858280, false, ComposableLambdas.headerContent);

    public static final ComposableLambda rowLambda = ComposableLambdaKt.composableLambdaInstance(-1432244242, false, NoStocksItemContent.rowLambda);
}
