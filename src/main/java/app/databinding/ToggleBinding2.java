/*
 * Shows or hides one LinearLayout from a single Boolean variable, id 33. setFlag stores the value
 * in mFlag, sets bit 0x1 and requests a rebind. executeBindings then passes the unboxed flag to
 * setGoneIf for the container, with null treated as false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.ui.BindingAdapters;

public final class ToggleBinding2 extends BooleanBinding {

    public long dirtyFlags = -1;
    public final LinearLayout toggleContainer;

    public ToggleBinding2(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // One slot and no id map: the container is the root view itself, found in slot 0.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null,

        (SparseIntArray) null);

        toggleContainer = ((LinearLayout) bindings[0]);
        toggleContainer.setTag((String) null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full rebind; it and setFlag's bit 0x1 both fall within the 0x3
            // mask, so either one reapplies the container's visibility.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id is refused with false; a value that is not a Boolean fails the cast.
        if (33 == variableId) {
            setFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean flag = mFlag;
        boolean flagBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFlag = false;
        boolean flagBoolean = false;

        // Unboxed before the dirty check, so this runs on every pass, but the result is used only
        // when 0x3 matches; a null mFlag gives false.
        flagBoolean = androidx.databinding.ViewDataBinding.safeUnbox(flag);
        if ((dirtyFlags & 0x3L) != 0) {
            flagBooleanFalse = flagBoolean;
            androidxDatabindingViewDataBindingSafeUnboxFlag = androidx.databinding.ViewDataBinding.safeUnbox(flagBooleanFalse);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setGoneIf(this.toggleContainer, androidxDatabindingViewDataBindingSafeUnboxFlag);
        }
    }

    @Override
    public final void setFlag(@Nullable Boolean Flag) {
        this.mFlag = Flag;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): flag
        flag 1 (0x2L): null
    flag mapping end*/

}
