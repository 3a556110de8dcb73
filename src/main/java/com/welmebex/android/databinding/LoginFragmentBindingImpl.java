/*
 * Runs the login form's bindings. The email and password fields mirror the LoginViewModel's
 * MutableLiveData strings both ways, the two input layouts show its validation messages, and a
 * social-auth flag decides whether the social group is hidden and the email field focused. Each of
 * the four observed LiveData has a local field id and a dirty bit (0x1 to 0x8); setVm sets 0x10
 * and invalidateAll sets 0x20. executeBindings takes these bits and runs only the read-and-apply
 * blocks whose mask they hit. Typing flows back through two inverse listeners that write into the
 * same LiveData, whose change notifications set dirty bits and return the text through setText.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;
import com.welmebex.android.ui.profile.LoginViewModel;

public class LoginFragmentBindingImpl extends LoginFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 20 are the views found by id. Slots 0 to 5 have no entry here and are filled
        // from their layout tags, which the constructor then clears: 0 scroll root, 1 username
        // layout, 2 email field, 3 password layout, 4 password field, 5 social group.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 6);
        sViewsWithIds.put(R.id.ivLogo, 7);
        sViewsWithIds.put(R.id.tvSubtitle, 8);
        sViewsWithIds.put(R.id.tvWelcomeBack, 9);
        sViewsWithIds.put(R.id.btnForgetPassword, 10);
        sViewsWithIds.put(R.id.tvForgetPassword, 11);
        sViewsWithIds.put(R.id.btnLogin, 12);
        sViewsWithIds.put(R.id.btnGoogleLogin, 13);
        sViewsWithIds.put(R.id.btnFacebookLogin, 14);
        sViewsWithIds.put(R.id.btnFacebookLoginActual, 15);
        sViewsWithIds.put(R.id.separatorLeft, 16);
        sViewsWithIds.put(R.id.tvOr, 17);
        sViewsWithIds.put(R.id.separatorRight, 18);
        sViewsWithIds.put(R.id.tvNotAMambar, 19);
        sViewsWithIds.put(R.id.btnSignup, 20);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * The email field in slot 2, held here because the base class has no field for it; its text is
     * bound both ways to Vm.email.
     */
    @NonNull
    private final TextInputEditText mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etPassword and stores the text in Vm.password; with no
        // model, or no password LiveData, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of VmPassword.getValue()
            //         is VmPassword.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // Vm.password != null
            boolean VmPasswordJavaLangObjectNull = false;
            // Vm.password
            MutableLiveData<String> VmPassword1 = null;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm
            LoginViewModel Vm = mVm;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmPassword1 = Vm.getPassword();

                VmPasswordJavaLangObjectNull = (VmPassword1) != (null);
                if (VmPasswordJavaLangObjectNull) {





                    VmPassword1.setValue(((String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same as the password handler, but it reads the slot-2 field and writes Vm.email.
        @Override
        public void onChange() {
            // Inverse of VmEmail.getValue()
            //         is VmEmail.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // Vm.email != null
            boolean VmEmailJavaLangObjectNull = false;
            // Vm.email
            MutableLiveData<String> VmEmail = null;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm
            LoginViewModel Vm = mVm;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmEmail = Vm.getEmail();

                VmEmailJavaLangObjectNull = (VmEmail) != (null);
                if (VmEmailJavaLangObjectNull) {





                    VmEmail.setValue(((String) callbackArg_0));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public LoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover every mapped view: 0 to 5 from tags and 6 to 20 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed: 0 passwordValidationErrorMsg, 1 password, 2
        // usernameValidationErrorMsg, 3 email. These numbers must match the
        // updateLiveDataRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 4
            , (ImageView) bindings[6]
            , (MaterialButton) bindings[14]
            , (LoginButton) bindings[15]
            , (TextView) bindings[10]
            , (MaterialButton) bindings[13]
            , (MaterialButton) bindings[12]
            , (TextView) bindings[20]
            , (TextInputEditText) bindings[4]
            , (ImageView) bindings[7]
            , (View) bindings[16]
            , (View) bindings[18]
            , (Group) bindings[5]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Once mapping is done the tags are reset to null; invalidateAll then queues the first
        // full pass.
        this.etPassword.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.socialGroup.setTag(null);
        this.tilPassword.setTag(null);
        this.tilUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 is set, but every block's mask includes 0x20. The first pass
                // therefore reads all values, registers all four observers and installs both text
                // watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits raised by LiveData changes not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 43 is the view model; any other id returns false and changes nothing.
        if (43 == variableId) {
            setVm((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Every read block's mask includes flag 4, so all observers move to the new model's
            // LiveData. The text watchers are not reinstalled, because they sit behind 0x20 alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to its dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPasswordValidationErrorMsg((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmPassword((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmUsernameValidationErrorMsg((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmEmail((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPasswordValidationErrorMsg(LiveData<String> VmPasswordValidationErrorMsg, int fieldId) {
        // Field id 0 means the LiveData's value changed; each of the four handlers sets its own
        // bit and returns true only in that case.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(MutableLiveData<String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsernameValidationErrorMsg(LiveData<String> VmUsernameValidationErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(MutableLiveData<String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a change raised during this pass sets a new bit and
        // brings another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmSocialAuthEnabled = false;
        boolean VmSocialAuthEnabled1 = false;

        LiveData<String> VmPasswordValidationErrorMsg1 = null;
        String VmPasswordGetValue1 = null;
        LoginViewModel Vm = mVm;
        MutableLiveData<String> VmPassword = null;
        MutableLiveData<String> VmEmail1 = null;
        LiveData<String> VmUsernameValidationErrorMsg = null;
        String VmEmailGetValue1 = null;
        LoginViewModel Vm1 = mVm;
        String VmPasswordValidationErrorMsgGetValue1 = null;
        String VmUsernameValidationErrorMsgGetValue1 = null;
        LoginViewModel Vm2 = mVm;

        // socialAuthEnabled is read as a plain boolean, not observed, so it is refreshed only when
        // the model is set or everything is invalidated (0x30). With a null model it stays false
        // and its negation is true.
        if ((dirtyFlags & 0x30L) != 0) {



                    if (Vm != null) {
                        // read Vm.socialAuthEnabled
                        vmSocialAuthEnabled = Vm.getSocialAuthEnabled();
                    }


                // read !Vm.socialAuthEnabled
                VmSocialAuthEnabled1 = !vmSocialAuthEnabled;
        }
        // Each block's mask is 0x30 plus its own bit. For example, a password change gives dirty =
        // 0x2, which hits only the two 0x32 blocks, so just the password is re-read and written to
        // etPassword.
        if ((dirtyFlags & 0x31L) != 0) {



                if (Vm != null) {
                    // read Vm.passwordValidationErrorMsg
                    VmPasswordValidationErrorMsg1 = Vm.getPasswordValidationErrorMsg();
                }
            updateLiveDataRegistration(0, VmPasswordValidationErrorMsg1);


                if (VmPasswordValidationErrorMsg1 != null) {
                    // read Vm.passwordValidationErrorMsg.getValue()
                    VmPasswordValidationErrorMsgGetValue1 = VmPasswordValidationErrorMsg1.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (Vm1 != null) {
                    // read Vm.password
                    VmPassword = Vm1.getPassword();
                }
            // Registration happens whenever this block runs, even with a null LiveData, so
            // replacing or clearing the model moves the observer off the old one.
            updateLiveDataRegistration(1, VmPassword);


                if (VmPassword != null) {
                    // read Vm.password.getValue()
                    VmPasswordGetValue1 = VmPassword.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (Vm2 != null) {
                    // read Vm.email
                    VmEmail1 = Vm2.getEmail();
                }
            updateLiveDataRegistration(3, VmEmail1);


                if (VmEmail1 != null) {
                    // read Vm.email.getValue()
                    VmEmailGetValue1 = VmEmail1.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (Vm != null) {
                    // read Vm.usernameValidationErrorMsg
                    VmUsernameValidationErrorMsg = Vm.getUsernameValidationErrorMsg();
                }
            updateLiveDataRegistration(2, VmUsernameValidationErrorMsg);


                if (VmUsernameValidationErrorMsg != null) {
                    // read Vm.usernameValidationErrorMsg.getValue()
                    VmUsernameValidationErrorMsgGetValue1 = VmUsernameValidationErrorMsg.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The data-binding setText leaves the field alone when the text already matches, so a
            // value that just came from typing does not reset it.
            TextViewBindingAdapter.setText(this.etPassword, VmPasswordGetValue1);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Both watchers are installed only on an invalidateAll pass. Their before, on and
            // after handlers are null, which leaves only the inverse listener that pushes text
            // into the model.
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, VmEmailGetValue1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both adapters get the negated flag, which is true when social auth is off or no
            // model is set.
            BindingAdaptersUtilsKt.requestFocus(this.mboundView2, VmSocialAuthEnabled1);
            BindingAdaptersUtilsKt.isGone(this.socialGroup, VmSocialAuthEnabled1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The error text may be null when the model, its LiveData or its value is null.
            BindingAdaptersUtilsKt.setErrorText(this.tilPassword, VmPasswordValidationErrorMsgGetValue1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The username layout's error follows usernameValidationErrorMsg; it is refreshed on
            // bit 0x4, a model change or a full invalidate.
            BindingAdaptersUtilsKt.setErrorText(this.tilUsername, VmUsernameValidationErrorMsgGetValue1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.passwordValidationErrorMsg
        flag 1 (0x2L): Vm.password
        flag 2 (0x4L): Vm.usernameValidationErrorMsg
        flag 3 (0x8L): Vm.email
        flag 4 (0x10L): Vm
        flag 5 (0x20L): null
    flag mapping end*/
}
