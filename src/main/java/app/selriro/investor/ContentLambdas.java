/*
 * Holds one shared Compose lambda instance that wraps the toolbar lambda, built with a fixed key
 * and with tracking turned off.
 */
package app.selriro.investor;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.label.ComposableLambdasKt;

public abstract class ContentLambdas {
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-1523850013, false, ComposableLambdasKt.getToolbarLambda());
}
