/*
 * Keeps a contact form's views in step with ContactUsViewModel in both directions. Eight LiveData
 * values of the view model (name, email, message, four error texts and a button state) are
 * observed in local slots 0 to 7. A change to one of them sets one bit in mDirtyFlags and requests
 * a rebind, and executeBindings then re-reads and pushes only the values whose bits are set. Text
 * typed into the name, email and message fields travels back through three inverse listeners into
 * the matching MutableLiveData. mDirtyFlags is shared by every writer and guarded by
 * synchronized(this), and the constructor's invalidateAll is what makes the first pass fill every
 * view and attach the text watchers.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

public class ContactUsBindingLandImpl extends ContactUsBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and fills only this layout's
     * own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root LinearLayout sits at slot 0 of the bindings array and is kept here because the base
     * type's constructor takes no parameter for it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    static {
        // Views with no binding expression are found by resource id and stored at slots 10 to 13
        // of the 14-slot bindings array; slots 0 to 9 hold the bound views, whose tags the
        // constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar2, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.tvInquirySubject, 12);
        sViewsWithIds.put(R.id.tvSubtitle, 13);
    }

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits tvEmail, through the text watcher attached in executeBindings;
        // nothing is written when no view model is set or getEmail() returns null.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getEmail()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvEmail);
            // localize variables for thread safety
            // viewModel.getEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel
            com.welmebex.android.ui.profile.ContactUsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmail() != null
            boolean viewModelEmailJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    // setValue fires onChangeViewModelEmail, which marks bit 0x20, so the next
                    // pass writes the same text back into tvEmail; the text adapter leaves the
                    // view alone when the contents already match, so the round trip ends there.
                    viewModelEmail.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the email listener, for tvMessage and viewModel.getMessage(); its
        // write-back marks bit 0x1.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getMessage()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMessage);
            // localize variables for thread safety
            // viewModel.getMessage()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
            // viewModel
            com.welmebex.android.ui.profile.ContactUsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMessage() != null
            boolean viewModelMessageJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMessage = viewModel.getMessage();

                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {

                    viewModelMessage.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for tvName and viewModel.getName(); its write-back marks bit 0x80.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getName()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvName);
            // localize variables for thread safety
            // viewModel.getName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel
            com.welmebex.android.ui.profile.ContactUsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getName() != null
            boolean viewModelNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    viewModelName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // values to support `executePendingBindings`
    private long mDirtyFlags = -1L;

    /**
     * Walks the view tree once with mapBindings, gathering 14 views into the array that the
     * private constructor reads by index.
     */
    public ContactUsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ContactUsBindingLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull java.lang.Object[] bindings) {
        // 8 is the number of local observable slots, one for each LiveData that onFieldChange
        // switches on.
        super(bindingComponent, root, 8
              , (com.google.android.material.button.MaterialButton) bindings[8]
              , (androidx.constraintlayout.widget.Guideline) bindings[11]
              , (com.google.android.material.textfield.TextInputLayout) bindings[4]
              , (com.google.android.material.textfield.TextInputLayout) bindings[1]
              , (com.google.android.material.textfield.TextInputLayout) bindings[6]
              , (com.google.android.material.textfield.TextInputLayout) bindings[2]
              , (androidx.appcompat.widget.Toolbar) bindings[10]
              , (com.google.android.material.textfield.TextInputEditText) bindings[5]
              , (android.widget.AutoCompleteTextView) bindings[12]
              , (com.google.android.material.textfield.TextInputEditText) bindings[7]
              , (com.google.android.material.textfield.TextInputEditText) bindings[3]
              , (android.widget.TextView) bindings[13]
              , (android.widget.TextView) bindings[9]
              );
        this.btnSend.setTag(null);
        this.layoutEmail.setTag(null);
        this.layoutInquirySubject.setTag(null);
        this.layoutMessage.setTag(null);
        this.layoutName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        this.tvMessage.setTag(null);
        this.tvName.setTag(null);
        this.tvThankYou.setTag(null);
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the invalidate-all bit and asks for a rebind, so the first pass runs every branch
        // of executeBindings, including the text-watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x200 is part of every mask tested in executeBindings,
                // so any lower bits already set would be covered anyway.
                mDirtyFlags = 0x200L;
        }
        // Called after the lock is released; requestRebind schedules executeBindings rather than
        // updating views inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether it is a view model swap (0x100) or one
            // changed LiveData.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the only variable id this layout maps, to setViewModel; any other id returns false
        // so the caller knows the variable does not belong here.
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.profile.ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.profile.ContactUsViewModel ViewModel) {
        // Bit 0x100 is in every data mask in executeBindings but not in the watcher-only 0x200
        // block, so one call re-reads all eight LiveData values from the new model and moves each
        // observer registration onto it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding hear about the view model change before the rebind is
        // requested.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // these case numbers must match those slots; an unknown slot returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInquiryTypeError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBtnState((androidx.lifecycle.LiveData<com.welmebex.android.ui.profile.ContactUsViewModel.ButtonState>) object, fieldId);
            case 7 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // Only fieldId 0 is treated as a change of the whole value; returning true lets the base
        // class request a rebind, and false drops the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInquiryTypeError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInquiryTypeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Button state is the only read-only LiveData of the eight; its bit 0x40 drives both the send
     * button and the thank-you text.
     */
    private boolean onChangeViewModelBtnState(androidx.lifecycle.LiveData<com.welmebex.android.ui.profile.ContactUsViewModel.ButtonState> ViewModelBtnState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared inside one lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageErrorGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageError = null;
        java.lang.String viewModelInquiryTypeErrorGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInquiryTypeError = null;
        com.welmebex.android.ui.profile.ContactUsViewModel.ButtonState viewModelBtnStateGet = null;
        boolean viewModelBtnStateSENTViewModelButtonStateGetViewModelButtonStateSENT = false;
        java.lang.String viewModelEmailErrorGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailError = null;
        // Read once per pass; if it is null every getter below is skipped, each registration is
        // cleared with null, and the views receive null values.
        com.welmebex.android.ui.profile.ContactUsViewModel viewModel = mViewModel;
        java.lang.String viewModelNameErrorGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameError = null;
        java.lang.String viewModelEmailGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.LiveData<com.welmebex.android.ui.profile.ContactUsViewModel.ButtonState> viewModelBtnState = null;
        java.lang.String viewModelNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

        // Each mask is the value's own bit plus 0x100 (view model) and 0x200 (invalidate all). For
        // example, if only the email LiveData changed, dirtyFlags is 0x20; of the read blocks only
        // the 0x320 one matches, and of the view updates only setText on tvEmail runs.
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.Message
                    viewModelMessage = viewModel.getMessage();
                }
            // Registration runs even when viewModelMessage is null, which drops the observer on a
            // previous model's LiveData so its changes stop marking bit 0x1.
            updateLiveDataRegistration(0, viewModelMessage);


            if (viewModelMessage != null) {
                // read viewModel.Message.getValue()
                viewModelMessageGet = viewModelMessage.getValue();
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.MessageError
                    viewModelMessageError = viewModel.getMessageError();
                }
            updateLiveDataRegistration(1, viewModelMessageError);


            if (viewModelMessageError != null) {
                // read viewModel.MessageError.getValue()
                viewModelMessageErrorGet = viewModelMessageError.getValue();
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.InquiryTypeError
                    viewModelInquiryTypeError = viewModel.getInquiryTypeError();
                }
            updateLiveDataRegistration(2, viewModelInquiryTypeError);


            if (viewModelInquiryTypeError != null) {
                // read viewModel.InquiryTypeError.getValue()
                viewModelInquiryTypeErrorGet = viewModelInquiryTypeError.getValue();
            }
        }
        // Button state is read once for two views: the send button adapter gets the raw value, and
        // the thank-you text gets the flag derived below.
        if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.BtnState
                    viewModelBtnState = viewModel.getBtnState();
                }
            updateLiveDataRegistration(6, viewModelBtnState);


            if (viewModelBtnState != null) {
                // read viewModel.BtnState.getValue()
                viewModelBtnStateGet = viewModelBtnState.getValue();
            }


            // read viewModel.BtnState != ViewModel.ButtonState.SENT
            viewModelBtnStateSENTViewModelButtonStateGetViewModelButtonStateSENT = (viewModelBtnStateGet) != (com.welmebex.android.ui.profile.ContactUsViewModel.ButtonState.SENT);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.NameError
                    viewModelNameError = viewModel.getNameError();
                }
            updateLiveDataRegistration(4, viewModelNameError);


            if (viewModelNameError != null) {
                // read viewModel.NameError.getValue()
                viewModelNameErrorGet = viewModelNameError.getValue();
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.EmailError
                    viewModelEmailError = viewModel.getEmailError();
                }
            updateLiveDataRegistration(3, viewModelEmailError);


            if (viewModelEmailError != null) {
                // read viewModel.EmailError.getValue()
                viewModelEmailErrorGet = viewModelEmailError.getValue();
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.Email
                    viewModelEmail = viewModel.getEmail();
                }
            updateLiveDataRegistration(5, viewModelEmail);


            if (viewModelEmail != null) {
                // read viewModel.Email.getValue()
                viewModelEmailGet = viewModelEmail.getValue();
            }
        }
        if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.Name
                    viewModelName = viewModel.getName();
                }
            updateLiveDataRegistration(7, viewModelName);


            if (viewModelName != null) {
                // read viewModel.Name.getValue()
                viewModelNameGet = viewModelName.getValue();
            }
        }
        // View writes come after all reads, and each one is guarded by the same mask as its read,
        // so a value is pushed only in the pass where it was re-read.
        if ((dirtyFlags & 0x340L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSendButtonState(this.btnSend, viewModelBtnStateGet);
            // Only ButtonState.SENT passes false here; any other state, and a null state, passes
            // true.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvThankYou, viewModelBtnStateSENTViewModelButtonStateGetViewModelButtonStateSENT);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setErrorText(this.layoutEmail, viewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setErrorText(this.layoutInquirySubject, viewModelInquiryTypeErrorGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setErrorText(this.layoutMessage, viewModelMessageErrorGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setErrorText(this.layoutName, viewModelNameErrorGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelEmailGet);
        }
        // Watchers are attached only on invalidate all, not on setViewModel, because each listener
        // reads mViewModel at the moment of the edit and so follows a new model without being
        // re-attached.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMessageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.Message
        flag 1 (0x2L): viewModel.MessageError
        flag 2 (0x4L): viewModel.InquiryTypeError
        flag 3 (0x8L): viewModel.EmailError
        flag 4 (0x10L): viewModel.NameError
        flag 5 (0x20L): viewModel.Email
        flag 6 (0x40L): viewModel.BtnState
        flag 7 (0x80L): viewModel.Name
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
