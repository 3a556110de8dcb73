package app.ui.viewref;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Holds a {@link View} without keeping it from being garbage-collected.
 */
public final class ViewWeakReference extends WeakReference<View> {
    /**
     * The view can be collected at any time, so get() may return null and every caller must check
     * it.
     */
    public ViewWeakReference(View view) {
        super(view);
    }
}
