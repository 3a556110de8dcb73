/*
 * Holds five chart-related ComposableLambda singletons, created once when the class initializes
 * from two shared app.label lambdas and three content singletons.
 */
package app.ui.elements;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenComposables {

    public static final ComposableLambda chartsBoxLambda;
    public static final ComposableLambda chartsBoxLambdaTwo;
    public static final ComposableLambda chartTitleLambda;
    public static final ComposableLambda chartsStackedLambda;
    public static final ComposableLambda chartsBarLambda;

    static {
        // Each call pairs its own fixed group key with the untracked flag false, in the same way
        // as the other lambda holder classes.
        chartsBoxLambda = ComposableLambdaKt.composableLambdaInstance(-1896774439, false, app.label.ComposableLambdas.chartsBoxLambda);
        chartsBoxLambdaTwo = ComposableLambdaKt.composableLambdaInstance(688860917, false, app.label.ComposableLambdas.chartsBoxLambdaTwo);
        chartTitleLambda = ComposableLambdaKt.composableLambdaInstance(1976609973, false, ChartTitleContent.INSTANCE);
        chartsStackedLambda = ComposableLambdaKt.composableLambdaInstance(-1019537592, false, ChartsStackedContent.INSTANCE);
        chartsBarLambda = ComposableLambdaKt.composableLambdaInstance(-782419031, false, ChartsBarContent.INSTANCE);
    }
}
