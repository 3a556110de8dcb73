/*
 * Abstract layout binding that only exposes a LinearLayout container for callers to fill. It
 * passes 0 as the local field count, so it observes no LiveData of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {

    public LinearContainerBinding(Object bindingComponent, View root
        , LinearLayout container
        ) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
    public final LinearLayout container;

}
