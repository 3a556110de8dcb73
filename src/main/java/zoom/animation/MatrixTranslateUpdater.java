/*
 * On each animation frame, rebuilds the image matrix from baseMatrix plus the animated value times
 * fixed translation and scale deltas, and sets the result on the view.
 */
package zoom.animation;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.jsibbold.zoomage.ZoomageView;

/**
 * Animates the image matrix from a base matrix by adding the animated fraction
 * of the given translation and scale deltas.
 */
public final class MatrixTranslateUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ZoomageView view;
    public final float translateX, translateY, scaleX, scaleY;
    public final Matrix baseMatrix;
    public final Matrix workMatrix;
    public final float[] matrixValues;

    public MatrixTranslateUpdater(ZoomageView view,
                                  Matrix baseMatrix,
                                  float translateX,
                                  float translateY,
                                  float scaleX,
                                  float scaleY) {
        this.view = view;
        this.baseMatrix = baseMatrix;
        this.translateX = translateX;
        this.translateY = translateY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        // This copy of the current image matrix is overwritten by baseMatrix on the first update.
        this.workMatrix = new Matrix(view.getImageMatrix());
        this.matrixValues = new float[9];
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float currentValue = (float) valueAnimator.getAnimatedValue();

        // Starting from baseMatrix on every frame keeps the deltas from accumulating, so the
        // result depends only on the current animated value.
        workMatrix.set(baseMatrix);
        workMatrix.getValues(matrixValues);

        // For example, a value of 0.5 with translateX of 40 moves the base X translation by 20.
        matrixValues[Matrix.MTRANS_X] += currentValue * translateX;
        matrixValues[Matrix.MTRANS_Y] += currentValue * translateY;

        // Scale deltas are added to the scale entries, not multiplied, so a value of 1 gives the
        // base scale plus scaleX.
        matrixValues[Matrix.MSCALE_X] += currentValue * scaleX;
        matrixValues[Matrix.MSCALE_Y] += currentValue * scaleY;

        workMatrix.setValues(matrixValues);

        view.setImageMatrix(workMatrix);

    }
}
