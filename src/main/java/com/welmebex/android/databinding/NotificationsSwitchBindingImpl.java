/*
 * Implements the notifications switch as a two-way binding between the SwitchCompat's checked
 * state and a MutableLiveData<Boolean>. Pending work is tracked in mDirtyFlags. Bit 0x1 marks that
 * the LiveData or its value changed, and bit 0x2 marks a full pass requested by invalidateAll.
 * Setters and observer callbacks set bits and request a rebind. executeBindings then takes and
 * clears the bits under the object lock and pushes the value into the switch, while the inverse
 * listener carries user toggles back into the LiveData.
 */
package com.welmebex.android.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;

public class NotificationsSwitchBindingImpl extends NotificationsSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the description view's id to binding slot 2; the constructor reads slots 0 and 1 as
        // the root LinearLayout and the switch.
        sViewsWithIds.put(R.id.tvPushNotificationsDescription, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private androidx.databinding.InverseBindingListener switchNotificationActivationandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch's checked state back into mAreNotificationsEnabled
            boolean areNotificationsEnabledValue = switchNotificationActivation.isChecked();
            MutableLiveData<Boolean> mAreNotificationsEnabled = NotificationsSwitchBindingImpl.this.mAreNotificationsEnabled;
            if ((mAreNotificationsEnabled) != null) {
                mAreNotificationsEnabled.setValue(areNotificationsEnabledValue);
            }
        }
    };

    private long mDirtyFlags = -1L;

    public NotificationsSwitchBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationsSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, matching the single LiveData that
        // setAreNotificationsEnabled registers at index 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchNotificationActivation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone already satisfies the 0x3 test in
                // executeBindings, so a full pass both rebinds the checked state and reinstalls
                // the listeners.
                mDirtyFlags = 0x2L;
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
        // 2 is the variable id of areNotificationsEnabled
        if (2 == variableId) {
            setAreNotificationsEnabled((MutableLiveData<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAreNotificationsEnabled(@Nullable MutableLiveData<Boolean> AreNotificationsEnabled) {
        // Registers the new LiveData in observer slot 0, so later value changes come back through
        // onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, (MutableLiveData<Boolean>) AreNotificationsEnabled);
        this.mAreNotificationsEnabled = AreNotificationsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAreNotificationsEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAreNotificationsEnabled(MutableLiveData<Boolean> AreNotificationsEnabled, int fieldId) {
        // Only field id 0 counts as a change; it sets bit 0x1 and returns true, which tells the
        // caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a change arriving during this
            // pass sets fresh bits, which the next pass handles instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false. When the LiveData is null, or holds null, safeUnbox yields false and
        // the switch is set unchecked.
        boolean androidxDatabindingViewDataBindingSafeUnboxAreNotificationsEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<Boolean> areNotificationsEnabled = mAreNotificationsEnabled;

        if ((dirtyFlags & 0x3L) != 0) {
                if (areNotificationsEnabled != null) {
                    androidxDatabindingViewDataBindingSafeUnboxAreNotificationsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(areNotificationsEnabled.getValue());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNotificationActivation, androidxDatabindingViewDataBindingSafeUnboxAreNotificationsEnabledGetValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full pass, so the inverse listener is installed at construction and
            // after invalidateAll, not on every value change. Example: the user turns the switch
            // on, the listener writes true into the LiveData, and onChangeAreNotificationsEnabled
            // sets 0x1. The next pass then calls setChecked(true) without touching the listeners.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchNotificationActivation, (CompoundButton.OnCheckedChangeListener)null, switchNotificationActivationandroidCheckedAttrChanged);
        }
    }
/* flag mapping
        flag 0 (0x1L): areNotificationsEnabled
        flag 1 (0x2L): null
    flag mapping end*/
}
