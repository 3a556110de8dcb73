/*
 * Holds three ComposableLambda singletons, created once at class initialization from two shared
 * content lambdas and the ThirdLambdaContent instance.
 */
package app.ui.elements;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.label.ComposableLambdas;

public abstract class ElementComposables {

    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;

    static {
        firstLambda = ComposableLambdaKt.composableLambdaInstance(1741568446, false, ComposableLambdas.elementsFirstLambda);
        secondLambda = ComposableLambdaKt.composableLambdaInstance(-2010956525, false, ComposableLambdas.elementsSecondLambda);
        thirdLambda = ComposableLambdaKt.composableLambdaInstance(-1529440548, false, ThirdLambdaContent.INSTANCE);
    }
}
