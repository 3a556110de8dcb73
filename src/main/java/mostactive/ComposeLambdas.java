/*
 * Holds one ComposableLambda, created at class load around ComposableLambdas.noDataLambda, with
 * the tracked flag set to false.
 */
package mostactive;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.label.ComposableLambdas;

public abstract class ComposeLambdas {

    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-1705791066, false, ComposableLambdas.noDataLambda);
}
