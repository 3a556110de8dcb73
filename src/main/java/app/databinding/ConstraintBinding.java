/*
 * Plain view binding that holds a ConstraintLayout root and one TextView inside it, and hands the
 * root to callers through getRoot so they can attach it to a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textView;

    public ConstraintBinding(final ConstraintLayout rootView, final TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
