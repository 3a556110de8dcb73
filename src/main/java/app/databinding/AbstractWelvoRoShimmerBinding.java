package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the trending-stock shimmer binding: its layout has no variables and no bound views, so
 * the base holds nothing and observes no fields.
 */
public abstract class AbstractWelvoRoShimmerBinding extends ViewDataBinding {
    protected AbstractWelvoRoShimmerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
