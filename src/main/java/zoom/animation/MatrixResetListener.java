/*
 * Animator listener that applies a fixed Matrix to a ZoomageView when an animation ends. Start,
 * cancel and repeat events do nothing.
 */
package zoom.animation;

import android.animation.Animator;
import android.graphics.Matrix;

import com.jsibbold.zoomage.ZoomageView;

public final class MatrixResetListener implements Animator.AnimatorListener {
    public final ZoomageView view;
    public final Matrix matrix;

    public MatrixResetListener(ZoomageView view, Matrix matrix) {
        this.view = view;
        this.matrix = matrix;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Android calls onAnimationEnd after a cancel as well, so the stored matrix is applied
        // whether the animation finishes or is cancelled.
        view.setImageMatrix(matrix);
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
