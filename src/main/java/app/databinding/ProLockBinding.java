/*
 * View binding for a FrameLayout that must contain a tvProLock TextView; bind checks for that
 * child before wrapping the root and throws when the layout lacks it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmebex.android.R;

public final class ProLockBinding implements ViewBinding {
    public final int id;
    public final FrameLayout rootView;

    public ProLockBinding(final FrameLayout rootView, final int n) {
        this.id = n;
        this.rootView = rootView;
    }

    public static ProLockBinding bind(final View view) {
        // The TextView is looked up only to prove it exists and is not kept.
        final TextView proLockText = ViewBindings.findChildViewById(view, R.id.tvProLock);
        if (proLockText != null) {
            // The cast requires the passed view to be a FrameLayout; any other type throws
            // ClassCastException.
            return new ProLockBinding((FrameLayout)view, 0);
        }
        // The error names the missing id by its resource name, so the failing layout can be
        // identified.
        final String resourceName = view.getResources().getResourceName(R.id.tvProLock);
        final StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(resourceName);
        throw new NullPointerException(sb.toString());
    }

    public FrameLayout getFrameLayout() {
        return this.rootView;
    }

    @Override
    public FrameLayout getRoot() {
        // Every id value returns the root.
        switch (this.id) {
            default: {
                return this.rootView;
            }
        }
    }
}
