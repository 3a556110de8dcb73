/*
 * Implements the sign-up screen binding by keeping seven bits in `mDirtyFlags`, one per observable
 * source, and pushing only the affected values to the views in `executeBindings`. Five `LiveData`
 * values from the view model are observed through local slots 0–4. When one of them changes,
 * `onFieldChange` sets its bit and a rebind is requested. `setVm` sets the bit for the model
 * itself, which makes every value be re-read. Three inverse listeners carry edits back the other
 * way, from the checkbox, the password field and the email field into the model's
 * `MutableLiveData`. All flag reads and writes happen under `synchronized(this)`, so a change that
 * arrives during a binding pass is kept for the next pass.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class SignUpFragmentBindingImpl extends SignUpFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the `bindings` array, e.g. `R.id.btnClose` to slot 8, which
        // the constructor then casts to `ImageView`. Slots 0–7 are missing from this table and are
        // the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 8);
        sViewsWithIds.put(R.id.ivLogo, 9);
        sViewsWithIds.put(R.id.tvSubtitle, 10);
        sViewsWithIds.put(R.id.tvWelcomeBack, 11);
        sViewsWithIds.put(R.id.btnGoogleSignup, 12);
        sViewsWithIds.put(R.id.btnFacebookSignup, 13);
        sViewsWithIds.put(R.id.btnFacebookSignUpActual, 14);
        sViewsWithIds.put(R.id.separatorLeft, 15);
        sViewsWithIds.put(R.id.tvOr, 16);
        sViewsWithIds.put(R.id.separatorRight, 17);
        sViewsWithIds.put(R.id.tvAlreadyHaveAccount, 18);
        sViewsWithIds.put(R.id.btnLogin, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The email input is kept privately rather than as a public field; `vm.email` is bound to it
     * in both directions.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;

    public SignUpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` fills a 20-slot array, indices 0–19, matching the highest slot index used
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SignUpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 5 local observable slots, matching the ids 0–4 that
        // `updateLiveDataRegistration` and `onFieldChange` use.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[8]
            , (com.facebook.login.widget.LoginButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags on the views that were mapped without an entry in `sViewsWithIds`, after
        // they have been located.
        this.btnSignup.setTag(null);
        this.cbTerms.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.socialGroup.setTag(null);
        this.tilPassword.setTag(null);
        this.tilUsername.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so listeners are installed and the initial values are
        // shown even if `setVm` is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 6 (0x40), which is enough to refresh everything: each mask tested
                // in `executeBindings` (0x61, 0x62, 0x64, 0x60, 0x68, 0x70) contains 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not been applied to the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, so the caller can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        // 43: id of the "vm" variable
        if (43 == variableId) {
            setVm((com.welmebex.android.ui.profile.SignupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welmebex.android.ui.profile.SignupViewModel Vm) {
        // The field is written before the flag is set, so a binding pass that sees bit 0x20 also
        // sees the new model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 belongs to every per-property mask, so swapping the model makes each
            // `LiveData` be re-read and re-registered, while the listener setup under 0x40 is not
            // repeated.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot passed to `updateLiveDataRegistration` to its handler: 0 terms checkbox, 1
        // password error, 2 password, 3 username error, 4 email; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsAgreeToTermsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmPasswordValidationErrorMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmUsernameValidationErrorMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsAgreeToTermsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAgreeToTermsChecked, int fieldId) {
        // Only a change reported with field id 0 sets the bit. Returning true tells the base class
        // that a rebind is needed; false leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordValidationErrorMsg(androidx.lifecycle.LiveData<java.lang.String> VmPasswordValidationErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsernameValidationErrorMsg(androidx.lifecycle.LiveData<java.lang.String> VmUsernameValidationErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them in one locked step, so a change that arrives while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPasswordGetValue = null;
        java.lang.String vmEmailGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeToTermsCheckedGetValue = false;
        boolean vmSocialAuthEnabled = false;
        java.lang.String vmUsernameValidationErrorMsgGetValue = null;
        com.welmebex.android.ui.profile.SignupViewModel vm = mVm;
        java.lang.String vmPasswordValidationErrorMsgGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAgreeToTermsChecked = null;
        java.lang.Boolean vmIsAgreeToTermsCheckedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        boolean vmSocialAuthEnabledNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPasswordValidationErrorMsg = null;
        androidx.lifecycle.LiveData<java.lang.String> vmUsernameValidationErrorMsg = null;

        // 0x7f covers all seven bits; if none is set, every view update below is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {
                // 0x61 means the terms `LiveData` (bit 0), a new model (bit 5) or a full refresh
                // (bit 6).
                if ((dirtyFlags & 0x61L) != 0) {

                        if (vm != null) {
                            // read vm.isAgreeToTermsChecked()
                            vmIsAgreeToTermsChecked = vm.isAgreeToTermsChecked();
                        }
                        // With a null model this registers null for slot 0, which stops observing
                        // whatever `LiveData` slot 0 held before.
                        updateLiveDataRegistration(0, vmIsAgreeToTermsChecked);

                        // `safeUnbox` turns a missing model, a missing `LiveData` or a null value
                        // into false, so in each of these cases the sign-up button ends up
                        // disabled and the box unchecked.
                        if (vmIsAgreeToTermsChecked != null) {
                            // read vm.isAgreeToTermsChecked().getValue()
                            vmIsAgreeToTermsCheckedGetValue = vmIsAgreeToTermsChecked.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAgreeToTermsChecked().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeToTermsCheckedGetValue = ViewDataBinding.safeUnbox(vmIsAgreeToTermsCheckedGetValue);
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (vm != null) {
                            // read vm.passwordValidationErrorMsg
                            vmPasswordValidationErrorMsg = vm.getPasswordValidationErrorMsg();
                        }
                        // Re-registers slot 1 on each re-read, so observing follows the `LiveData`
                        // instance the current model returns.
                        updateLiveDataRegistration(1, vmPasswordValidationErrorMsg);

                        if (vmPasswordValidationErrorMsg != null) {
                            // read vm.passwordValidationErrorMsg.getValue()
                            vmPasswordValidationErrorMsgGetValue = vmPasswordValidationErrorMsg.getValue();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (vm != null) {
                            // read vm.password
                            vmPassword = vm.getPassword();
                        }
                        updateLiveDataRegistration(2, vmPassword);

                        if (vmPassword != null) {
                            // read vm.password.getValue()
                            vmPasswordGetValue = vmPassword.getValue();
                        }
                }
                // `socialAuthEnabled` is a plain value with no observer, so it is read again only
                // when the model is set or all flags are invalidated.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (vm != null) {
                            // read vm.socialAuthEnabled
                            vmSocialAuthEnabled = vm.getSocialAuthEnabled();
                        }

                        // read !vm.socialAuthEnabled
                        vmSocialAuthEnabledNot = !vmSocialAuthEnabled;
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (vm != null) {
                            // read vm.usernameValidationErrorMsg
                            vmUsernameValidationErrorMsg = vm.getUsernameValidationErrorMsg();
                        }
                        updateLiveDataRegistration(3, vmUsernameValidationErrorMsg);

                        if (vmUsernameValidationErrorMsg != null) {
                            // read vm.usernameValidationErrorMsg.getValue()
                            vmUsernameValidationErrorMsgGetValue = vmUsernameValidationErrorMsg.getValue();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (vm != null) {
                            // read vm.email
                            vmEmail = vm.getEmail();
                        }
                        updateLiveDataRegistration(4, vmEmail);

                        if (vmEmail != null) {
                            // read vm.email.getValue()
                            vmEmailGetValue = vmEmail.getValue();
                        }
                }
        }
        // For example, after `setVm` the flags are 0x20; 0x20 & 0x61 is nonzero, so the button's
        // enabled state and the checkbox both follow the terms value.
        if ((dirtyFlags & 0x61L) != 0) {

            this.btnSignup.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeToTermsCheckedGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTerms, androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeToTermsCheckedGetValue);
        }
        // Runs only for bit 6, set by `invalidateAll`, so the inverse listeners are attached once
        // rather than on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTerms, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbTermsandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Writing the text makes `etPasswordandroidTextAttrChanged` push it back into
            // `vm.password`; if that changes the stored value, the observer sets bit 0x4 again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmPasswordGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmEmailGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both helpers get the negation: without social sign-in the email field asks for focus
            // and the social buttons group is hidden.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.requestFocus(this.mboundView2, vmSocialAuthEnabledNot);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.socialGroup, vmSocialAuthEnabledNot);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Gets null when there is no model or no message, which is passed on to `setErrorText`
            // unchanged.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setErrorText(this.tilPassword, vmPasswordValidationErrorMsgGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setErrorText(this.tilUsername, vmUsernameValidationErrorMsgGetValue);
        }
    }
    /**
     * Copies the checkbox state into `vm.isAgreeToTermsChecked()`; that value in turn drives
     * `btnSignup.setEnabled` on the next pass.
     */
    private androidx.databinding.InverseBindingListener cbTermsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.agreeToTermsChecked
            //         is vm.isAgreeToTermsChecked().setValue(newValue)
            boolean newValue = cbTerms.isChecked();
            com.welmebex.android.ui.profile.SignupViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isAgreeToTermsChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAgreeToTermsChecked = null;
            // vm.isAgreeToTermsChecked != null
            boolean vmIsAgreeToTermsCheckedJavaLangObjectNull = false;



            // Does nothing when no model is set or the model returns no `LiveData`, so the user's
            // edit stays in the view only.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsAgreeToTermsChecked = vm.isAgreeToTermsChecked();

                vmIsAgreeToTermsCheckedJavaLangObjectNull = (vmIsAgreeToTermsChecked) != (null);
                if (vmIsAgreeToTermsCheckedJavaLangObjectNull) {


                    vmIsAgreeToTermsChecked.setValue(((java.lang.Boolean) (newValue)));
                }
            }
        }
    };
    /**
     * Reads the password field as a string and stores it in `vm.password` on each text change.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password
            //         is vm.password.setValue(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            com.welmebex.android.ui.profile.SignupViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {


                    // `MutableLiveData.setValue` must run on the main thread; text watchers fire
                    // there.
                    vmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads the email field (`mboundView2`) as a string and stores it in `vm.email`.
     */
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.email
            //         is vm.email.setValue(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.welmebex.android.ui.profile.SignupViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.email
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEmail = vm.getEmail();

                vmEmailJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailJavaLangObjectNull) {


                    vmEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's `invalidateAll` then replaces this with 0x40
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isAgreeToTermsChecked()
        flag 1 (0x2L): vm.passwordValidationErrorMsg
        flag 2 (0x4L): vm.password
        flag 3 (0x8L): vm.usernameValidationErrorMsg
        flag 4 (0x10L): vm.email
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
