package zoom.animation;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.jsibbold.zoomage.ZoomageView;

public final class MatrixValueUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final ZoomageView view;
    /**
     * Must be a Matrix value slot from 0 to 8, such as Matrix.MSCALE_X.
     */
    public final int index;
    public final float[] values;
    public final Matrix matrix;

    public MatrixValueUpdater(ZoomageView view, int index) {
        this.view = view;
        this.index = index;
        values = new float[9];
        matrix = new Matrix();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Read the view's current matrix on every frame so entries changed by other animators
        // survive. Only values[index] is replaced.
        matrix.set(view.getImageMatrix());
        matrix.getValues(values);

        // update the animating property by modifying the
        // relevant value of the image matrix using the computed
        // data kept in the animation object
        float value = (float) animation.getAnimatedValue();
        values[index] = value;

        matrix.setValues(values);
        view.setImageMatrix(matrix);
    }


}
