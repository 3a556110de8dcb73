/*
 * Abstract binding with no observed fields that holds one nullable Boolean flag, stored by
 * whatever setFlag a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BooleanBinding extends ViewDataBinding {

    public Boolean mFlag;

    public BooleanBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setFlag(@Nullable Boolean value);
}
