/*
 * Binds the analyst-group filter value of a GarmeNoViewModel to one FilterChip. Setting the view
 * model sets bit 0x2, invalidateAll sets 0x4, and a change in the observed analystGroupFilter live
 * data sets 0x1. Any of these bits makes executeBindings read the view model again, register its
 * live data in observer slot 0 again and pass the current value to bindSingleValue.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GarmeNoFilterBinding extends GarmeNoBinding  {

    public GarmeNoFilterBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // There are 2 view slots: slot 0 is the root FrameLayout and slot 1 is the FilterChip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }    @SuppressWarnings("unchecked")
    private GarmeNoFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag("sticky-nonconstant");
        // Unlike the root FrameLayout above, which keeps a string tag, the chip's tag is cleared.
        this.filterChip.setTag(null);
        setRootTag(root);
        // Starting from invalidate-all guarantees one full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own is enough, because executeBindings tests the mask 0x7, which
                // covers it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 is the view model's variable id; any other id returns false and changes nothing.
        if (84 == variableId) {
            setViewModel((com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps any pending 0x1 or 0x4 bit, so the next pass still rebinds for those
            // causes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the analystGroupFilter live data registered in executeBindings; any other slot
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnalystGroupFilter((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.AnalystGroupFilterEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnalystGroupFilter(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.AnalystGroupFilterEnum> ViewModelAnalystGroupFilter, int fieldId) {
        // Field id 0 means the observed value itself changed. That case sets bit 0x1 and returns
        // true, so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.models.AnalystGroupFilterEnum viewModelAnalystGroupFilterGetValue = null;
        androidx.lifecycle.LiveData<com.welmebex.android.models.AnalystGroupFilterEnum> viewModelAnalystGroupFilter = null;
        com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, the live data stays null, registering null in slot 0 drops
                // any earlier observer, and the chip is bound to null.
                if (viewModel != null) {
                    // read viewModel.analystGroupFilter
                    viewModelAnalystGroupFilter = viewModel.getAnalystGroupFilter();
                }
                // Registration runs on every pass, so the live data of a newly set view model
                // replaces the one observed before.
                updateLiveDataRegistration(0, viewModelAnalystGroupFilter);


                if (viewModelAnalystGroupFilter != null) {
                    // read viewModel.analystGroupFilter.getValue()
                    viewModelAnalystGroupFilterGetValue = viewModelAnalystGroupFilter.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a view model whose filter holds no value yet passes null to
            // bindSingleValue, and so does a missing view model.
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindSingleValue(this.filterChip, viewModelAnalystGroupFilterGetValue, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.analystGroupFilter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
