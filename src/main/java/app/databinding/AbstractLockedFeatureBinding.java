package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base of the analyst_forecasts_blurred_lock bindings: the learn-more button and the layout's root,
 * held as topLayout by the landscape binding and as bottomLayout by the portrait one.
 */
public abstract class AbstractLockedFeatureBinding extends ViewDataBinding {
    public final MaterialButton btnLearnMore;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;

    protected AbstractLockedFeatureBinding(Object bindingComponent, View root, MaterialButton btnLearnMore,
            ConstraintLayout topLayout, ConstraintLayout bottomLayout) {
        super(bindingComponent, root, 0);
        this.btnLearnMore = btnLearnMore;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }
}
