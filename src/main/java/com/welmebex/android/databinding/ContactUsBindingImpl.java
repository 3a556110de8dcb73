/*
 * Keeps a contact form layout and a ContactUsViewModel in step in both directions. When the view
 * model or any of its eight observed LiveData values changes, a bit is set in mDirtyFlags and a
 * rebind is requested. executeBindings later takes and clears those bits, rereads only the
 * LiveData each bit group covers, and pushes the values into the text fields, error labels and
 * send button. Text typed into the email, message and name fields flows back through three
 * InverseBindingListener instances, which write into the matching MutableLiveData and so mark
 * their own bits dirty. Flags are ORed in and snapshot-and-cleared only inside synchronized(this),
 * so a bit set after the snapshot survives for the next pass.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmebex.android.R;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;
import com.welmebex.android.ui.profile.ContactUsViewModel;

public class ContactUsBindingImpl extends ContactUsBinding {

    /**
     * No included sub-layouts, so mapBindings gets null here and collects only views of this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These views carry an id but no binding expression; their array slots 10 to 12 are what
        // the constructor casts to the toolbar, the subtitle TextView and the inquiry subject
        // AutoCompleteTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar2, 10);
        sViewsWithIds.put(R.id.tvSubtitle, 11);
        sViewsWithIds.put(R.id.tvInquirySubject, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email field's text changes: it reads the current text and stores it only
        // if both a view model and its email LiveData exist; with either one null, the typed text
        // stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            java.lang.String tvEmailandroidTextTrimmed = TextViewBindingAdapter.getTextString(ContactUsBindingImpl.this.tvEmail);
            // viewModel
            ContactUsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.email != null
                boolean viewModelEmailJavaLangObjectNull = false;
                // viewModel.email
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Once executeBindings has registered local id 5, this setValue reaches
                    // onChangeViewModelEmail, which sets 0x20 and schedules a rebind that writes
                    // the value back into tvEmail.
                    viewModelEmail.setValue(((java.lang.String) (tvEmailandroidTextTrimmed)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the email listener, for tvMessage into viewModel.message, observed as
        // local id 0 with bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.message
            java.lang.String tvMessageTextRawString = TextViewBindingAdapter.getTextString(ContactUsBindingImpl.this.tvMessage);
            // viewModel
            ContactUsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.message != null
                boolean viewModelMessageJavaLangObjectNull = false;
                // viewModel.message
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = viewModel.getMessage();

                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {




                    viewModelMessage.setValue(((java.lang.String) (tvMessageTextRawString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the email listener, for tvName into viewModel.name, observed as local
        // id 7 with bit 0x80.
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            java.lang.String tvNameandroidTextTrimmed = TextViewBindingAdapter.getTextString(ContactUsBindingImpl.this.tvName);
            // viewModel
            ContactUsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.name != null
                boolean viewModelNameJavaLangObjectNull = false;
                // viewModel.name
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(((java.lang.String) (tvNameandroidTextTrimmed)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x80 mirror local field ids 0 to 7, 0x100 marks a new view model and 0x200 a
     * full rebind. Every mask tested in executeBindings contains 0x300, so either of the top two
     * bits refreshes everything.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 13-slot array, indices 0 to 12, which the private
     * constructor casts by index.
     */
    public ContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed LiveData slots, matching local ids 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , null
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (android.widget.AutoCompleteTextView) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
        );
        // Clearing the tags on bound views removes the layout markers mapBindings used to find
        // them.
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
        // Links root to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings fills all views and
        // attaches the three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 alone already satisfies every mask in
            // executeBindings, so replacing other bits loses nothing.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including a lone 0x100 left by setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, so the caller can tell it was not handled here.
        boolean variableSet = true;
        // 42 is the generated id of the viewModel variable
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.profile.ContactUsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.profile.ContactUsViewModel ViewModel) {
        // Example: this ORs in 0x100, and 0x100 & 0x301 and each other read mask is nonzero, so
        // all eight LiveData are reread and re-registered against the new model; passing null
        // unregisters them all.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable 42 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local id passed to updateLiveDataRegistration in executeBindings to its
        // handler; the ids here must stay in step with those calls, and any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelMessageError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelInquiryTypeError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelEmailError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelNameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelBtnState((androidx.lifecycle.LiveData<com.welmebex.android.ui.profile.ContactUsViewModel.ButtonState>) object, fieldId);
            case 7:
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // Only fieldId 0 marks the field dirty and any other fieldId returns false; bit 0x1 is
        // read back under mask 0x301.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessageError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageError, int fieldId) {
        // Bit 0x2, read back under mask 0x302 for the message error label.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInquiryTypeError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInquiryTypeError, int fieldId) {
        // Bit 0x4, read back under mask 0x304 for the inquiry subject error label.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailError, int fieldId) {
        // Bit 0x8, read back under mask 0x308 for the email error label.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNameError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameError, int fieldId) {
        // Bit 0x10, read back under mask 0x310 for the name error label.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Bit 0x20, read back under mask 0x320 to rewrite the email field's text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBtnState(androidx.lifecycle.LiveData<com.welmebex.android.ui.profile.ContactUsViewModel.ButtonState> ViewModelBtnState, int fieldId) {
        // Bit 0x40, read back under mask 0x340, which updates both btnSend and tvThankYou.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Bit 0x80, read back under mask 0x380 to rewrite the name field's text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Locals start null, so a missing view model or LiveData leaves its value null and the
     * adapters below receive null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock; a change marked after this point sets
        // fresh bits and requests another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGetValue = null;
        java.lang.String viewModelMessageErrorGetValue = null;
        java.lang.String viewModelInquiryTypeErrorGetValue = null;
        java.lang.String viewModelEmailErrorGetValue = null;
        com.welmebex.android.ui.profile.ContactUsViewModel.ButtonState viewModelBtnStateGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        com.welmebex.android.ui.profile.ContactUsViewModel viewModel = mViewModel;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.LiveData<com.welmebex.android.ui.profile.ContactUsViewModel.ButtonState> viewModelBtnState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInquiryTypeError = null;
        java.lang.String viewModelNameErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        boolean viewModelBtnStateGetValueNotSent = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

        // 0x3ff covers all ten bits; with none set, nothing below reads the view model.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                // read viewModel.message
                if (viewModel != null) {
                    viewModelMessage = viewModel.getMessage();
                }
                // Called even when viewModelMessage is null, which drops the observer on any
                // earlier LiveData for id 0; a non-null one is observed so its changes reach
                // onChangeViewModelMessage.
                updateLiveDataRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.value
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                // read viewModel.messageError
                if (viewModel != null) {
                    viewModelMessageError = viewModel.getMessageError();
                }
                updateLiveDataRegistration(1, viewModelMessageError);


                if (viewModelMessageError != null) {
                    // read viewModel.messageError.value
                    viewModelMessageErrorGetValue = viewModelMessageError.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                // read viewModel.inquiryTypeError
                if (viewModel != null) {
                    viewModelInquiryTypeError = viewModel.getInquiryTypeError();
                }
                updateLiveDataRegistration(2, viewModelInquiryTypeError);


                if (viewModelInquiryTypeError != null) {
                    // read viewModel.inquiryTypeError.value
                    viewModelInquiryTypeErrorGetValue = viewModelInquiryTypeError.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                // read viewModel.emailError
                if (viewModel != null) {
                    viewModelEmailError = viewModel.getEmailError();
                }
                updateLiveDataRegistration(3, viewModelEmailError);


                if (viewModelEmailError != null) {
                    // read viewModel.emailError.value
                    viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                // read viewModel.nameError
                if (viewModel != null) {
                    viewModelNameError = viewModel.getNameError();
                }
                updateLiveDataRegistration(4, viewModelNameError);


                if (viewModelNameError != null) {
                    // read viewModel.nameError.value
                    viewModelNameErrorGetValue = viewModelNameError.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                // read viewModel.email
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(5, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.value
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                // read viewModel.btnState
                if (viewModel != null) {
                    viewModelBtnState = viewModel.getBtnState();
                }
                updateLiveDataRegistration(6, viewModelBtnState);


                // A null view model or value leaves viewModelBtnStateGetValue null, which is
                // unequal to SENT, so the flag passed to isGone is true in that case too.
                if (viewModelBtnState != null) {
                    // read viewModel.btnState.value
                    viewModelBtnStateGetValue = viewModelBtnState.getValue();
                }


                // read viewModel.btnState.value != com.welmebex.android.ui.profile.ContactUsViewModel.ButtonState.SENT
                viewModelBtnStateGetValueNotSent = (viewModelBtnStateGetValue) != (com.welmebex.android.ui.profile.ContactUsViewModel.ButtonState.SENT);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                // read viewModel.name
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(7, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.value
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
        }
        // Example: a btnState change sets only 0x40; 0x40 & 0x340 is nonzero but 0x40 & 0x308 and
        // every other mask is zero, so only btnSend and tvThankYou are updated.
        if ((dirtyFlags & 0x340L) != 0) {

            BindingAdaptersUtilsKt.setSendButtonState(this.btnSend, viewModelBtnStateGetValue);
            BindingAdaptersUtilsKt.isGone(this.tvThankYou, viewModelBtnStateGetValueNotSent);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            BindingAdaptersUtilsKt.setErrorText(this.layoutEmail, viewModelEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            BindingAdaptersUtilsKt.setErrorText(this.layoutInquirySubject, viewModelInquiryTypeErrorGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            BindingAdaptersUtilsKt.setErrorText(this.layoutMessage, viewModelMessageErrorGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            BindingAdaptersUtilsKt.setErrorText(this.layoutName, viewModelNameErrorGetValue);
        }
        // Model-to-view half of the email binding; tvEmailandroidTextAttrChanged carries edits the
        // other way.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelEmailGetValue);
        }
        // Only bit 0x200 attaches the watchers, so they are set once per invalidateAll rather than
        // on every value change; each routes edits to its inverse listener.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tvEmail, null, null, null, tvEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvMessage, null, null, null, tvMessageandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvName, null, null, null, tvNameandroidTextAttrChanged);
        }
        // Example: a message change sets 0x1; 0x1 & 0x301 is nonzero, so the message LiveData is
        // reread above and written here, while the email and name fields keep their text.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGetValue);
        }
    }
}
