/*
 * Holds a layout root and two child references under one type. The root is a ConstraintLayout,
 * FrameLayout or TextInputLayout, depending on layoutId. The static bind methods look up required
 * children by id and throw a NullPointerException that names the first id not found. bindTwoRows
 * builds a ConstraintLayout-rooted instance with layoutId 0, and bindLockedOctagon builds a
 * FrameLayout-rooted one with layoutId 6.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.SmartScoreOctagon;

public final class LockedOctagonBinding implements ViewBinding {
    // Selects which root type getRoot() returns
    public final int layoutId;
    public final ViewGroup root;
    /**
     * Declared as Object because it holds a TextView or a ProLockBinding, depending on which bind
     * method built the instance.
     */
    public final Object firstChild;
    public final View secondChild;

    /**
     * Note the parameter order: the View comes before the TextView, and firstChild is taken from
     * the TextView argument.
     */
    public LockedOctagonBinding(ViewGroup root, View secondChild, TextView firstChild, int layoutId) {
        this.layoutId = layoutId;
        this.root = root;
        this.secondChild = secondChild;
        this.firstChild = firstChild;
    }

    public LockedOctagonBinding(ViewGroup root, Object firstChild, View secondChild, int layoutId) {
        this.layoutId = layoutId;
        this.root = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // 0, 1, 4 and 5 give ConstraintLayout; 2 gives TextInputLayout; 3, 6 and any other value
        // give FrameLayout. A root of a different type makes the cast throw ClassCastException.
        switch (layoutId) {
            case 0:
                return getConstraintRoot();
            case 1:
                return getConstraintRoot();
            case 2:
                return (TextInputLayout) root;
            case 3:
                return getFrameRoot();
            case 4:
                return getConstraintRoot();
            case 5:
                return getConstraintRoot();
            case 6:
            default:
                return getFrameRoot();
        }
    }

    /** Root for frame-based layouts. */
    public final FrameLayout getFrameRoot() {
        return (FrameLayout) root;
    }
    /** Root for constraint layouts. */
    public final ConstraintLayout getConstraintRoot() {
        return (ConstraintLayout) root;
    }

    public static LockedOctagonBinding bindTwoRows(@NonNull View rootView) {
        // id always names the view currently being looked up, so the exception below reports the
        // first missing one.
        int id = R.id.tvFirstRow;
        TextView tvFirstRow = ViewBindings.findChildViewById(rootView, R.id.tvFirstRow);
        if (tvFirstRow != null) {
            id = R.id.tvSecondRow;
            TextView tvSecondRow = ViewBindings.findChildViewById(rootView, R.id.tvSecondRow);
            if (tvSecondRow != null) {
                // The Object cast selects the (root, firstChild, secondChild) constructor
                return new LockedOctagonBinding((ConstraintLayout) rootView, (Object) tvFirstRow, tvSecondRow, 0);
            }
        }
        // getResourceName gives the full resource name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LockedOctagonBinding bindLockedOctagon(@NonNull View rootView) {
        int id = R.id.lockPro;
        View lockProView = ViewBindings.findChildViewById(rootView, R.id.lockPro);
        if (lockProView != null) {
            ProLockBinding lockPro = ProLockBinding.bind(lockProView);
            id = R.id.smartScoreOctagon;
            SmartScoreOctagon smartScore = (SmartScoreOctagon) ViewBindings.findChildViewById(rootView, R.id.smartScoreOctagon);
            if (smartScore != null) {
                // layoutId 6 makes getRoot return the FrameLayout root.
                return new LockedOctagonBinding((FrameLayout) rootView, lockPro, smartScore, 6);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
