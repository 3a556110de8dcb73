/*
 * Keeps the edit-profile views in step with an EditProfileViewModel, and copies text typed into
 * etUserName back into its userName LiveData. Each of five LiveData values has a dirty bit in
 * mDirtyFlags, the model itself has one, and one more is set only by invalidateAll. When a watched
 * LiveData changes, onFieldChange sets its bit and the base class schedules a rebind; setViewModel
 * sets the model bit and asks for a rebind directly. executeBindings then takes and clears the
 * flags and re-reads and re-registers only the values whose bits match. One changed LiveData
 * therefore updates only the views it feeds.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class EditProfileFragmentBindingImpl extends EditProfileFragmentBinding {

    /**
     * There are no included layouts. sViewsWithIds lists views that have no binding expressions,
     * which mapBindings finds by id and places at the given slots: toolbar at 6,
     * containerMyProfile at 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.containerMyProfile, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Called by the text watcher that executeBindings installs on etUserName after each text
     * change. It writes the new text into viewModel.userName, and does nothing when the model or
     * that LiveData is null.
     */
    private InverseBindingListener etUserNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.getValue()
            //         is viewModel.userName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUserName);
            // viewModel
            com.welmebex.android.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserName = viewModel.getUserName();

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {

                    // MutableLiveData.setValue must run on the main thread. It notifies this
                    // binding, which sets the userName bit and rebinds.
                    // TextViewBindingAdapter.setText then leaves the field untouched when its
                    // content already equals the value, so the echo stops there.
                    viewModelUserName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public EditProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views: slot 0 is the root LinearLayout, slots 1 to 5 are
        // the views with expressions, and slots 6 and 7 hold the two looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EditProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots, 0 to 4, used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find the bound views. setRootTag then records this
        // binding on the root, and invalidateAll schedules the first full binding pass.
        this.btnSaveChanges.setTag(null);
        this.etUserName.setTag(null);
        this.ivProfilePicture.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlan.setTag(null);
        this.tvUserEmail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so the next pass refreshes
                // all views and installs the text watcher. It overwrites any pending bits rather
                // than adding to them, including the all-ones start value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set while a pass is running, means executeBindings still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the id of the viewModel variable
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.profile.EditProfileViewModel) variable);
        }
        else {
            // Returns false for any other id so callers can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.profile.EditProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets flag 5 (0x20), which every LiveData mask includes, so the next pass re-reads
            // all five LiveData from the new model and moves their registrations to it. The text
            // watcher, keyed to 0x40 only, is not reinstalled.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and slot n maps to dirty
        // bit 1 << n, as the handlers below show.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserProfilePic((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserProfile((androidx.lifecycle.LiveData<com.welmebex.android.models.MyProfileModel>) object, fieldId);
            case 4 :
                return onChangeViewModelEnableSaveChanges((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // LiveData changes arrive with field id 0. Returning true makes the caller request a
        // rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserProfilePic(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelUserProfilePic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserProfile(androidx.lifecycle.LiveData<com.welmebex.android.models.MyProfileModel> ViewModelUserProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableSaveChanges(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEnableSaveChanges, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass works against one instance.
        com.welmebex.android.ui.profile.EditProfileViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelUserProfilePicGetValue = null;
        java.lang.String viewModelUserNameGetValue = null;
        java.lang.String viewModelUserUserEmail = null;
        boolean viewModelEnableSaveChangesGetValue = false;
        boolean viewModelUserIsTemporaryUser = false;
        int viewModelUserAccountTypeText = 0;
        boolean viewModelIsLoadingGetValue = false;
        int viewModelUserAccountTypeColor = 0;

        // 0x7f covers all seven flags, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Each mask joins one LiveData bit with the model bit 0x20 and the 0x40 bit. For
            // example, a userName change sets only 0x4, which matches 0x64 but not 0x61, 0x62,
            // 0x68 or 0x70, so only the user name is re-read and re-set.
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registration replaces whatever LiveData slot 0 watched before, and a null
                // unregisters it, so a new or null model stops updates from the old one.
                updateLiveDataRegistration(0, viewModelIsLoading);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelUserProfilePic = null;
                if (viewModel != null) {
                    // read viewModel.userProfilePic
                    viewModelUserProfilePic = viewModel.getUserProfilePic();
                }
                // A null userProfilePic leaves the drawable passed to setDrawable as null.
                updateLiveDataRegistration(1, viewModelUserProfilePic);
                if (viewModelUserProfilePic != null) {
                    // read viewModel.userProfilePic.getValue()
                    viewModelUserProfilePicGetValue = viewModelUserProfilePic.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                updateLiveDataRegistration(2, viewModelUserName);
                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.LiveData<com.welmebex.android.models.MyProfileModel> viewModelUserProfile = null;
                if (viewModel != null) {
                    // read viewModel.userProfile
                    viewModelUserProfile = viewModel.getUserProfile();
                }
                updateLiveDataRegistration(3, viewModelUserProfile);
                com.welmebex.android.models.MyProfileModel viewModelUserProfileGetValue = null;
                if (viewModelUserProfile != null) {
                    // read viewModel.userProfile.getValue()
                    viewModelUserProfileGetValue = viewModelUserProfile.getValue();
                }
                com.welmebex.android.models.MyProfileModel.AccountType viewModelUserAccountType = null;
                // With no profile value, temporaryUser stays false, the email stays null, and the
                // account-type color and text stay 0.
                if (viewModelUserProfileGetValue != null) {
                    // read viewModel.userProfile.getValue().temporaryUser
                    viewModelUserIsTemporaryUser = viewModelUserProfileGetValue.isTemporaryUser();
                    // read viewModel.userProfile.getValue().accountType
                    viewModelUserAccountType = viewModelUserProfileGetValue.getAccountType();
                    // read viewModel.userProfile.getValue().userEmail
                    viewModelUserUserEmail = viewModelUserProfileGetValue.getUserEmail();
                }
                if (viewModelUserAccountType != null) {
                    // read viewModel.userProfile.getValue().accountType.color
                    viewModelUserAccountTypeColor = viewModelUserAccountType.getColor();
                    // read viewModel.userProfile.getValue().accountType.text
                    viewModelUserAccountTypeText = viewModelUserAccountType.getText();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEnableSaveChanges = null;
                if (viewModel != null) {
                    // read viewModel.enableSaveChanges
                    viewModelEnableSaveChanges = viewModel.getEnableSaveChanges();
                }
                updateLiveDataRegistration(4, viewModelEnableSaveChanges);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableSaveChanges.getValue())
                viewModelEnableSaveChangesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSaveChanges != null ? viewModelEnableSaveChanges.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isLoading(this.btnSaveChanges, viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.btnSaveChanges.setEnabled(viewModelEnableSaveChangesGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserName, viewModelUserNameGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Installed only when 0x40 is set, which only invalidateAll does, so the watcher is
            // added once per full refresh rather than on each model change. The null callbacks
            // leave just the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setDrawable(this.ivProfilePicture, viewModelUserProfilePicGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextColorRes(this.tvPlan, viewModelUserAccountTypeColor);
            this.tvPlan.setText(viewModelUserAccountTypeText);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvUserEmail, viewModelUserIsTemporaryUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserEmail, viewModelUserUserEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.userProfilePic
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.userProfile
        flag 4 (0x10L): viewModel.enableSaveChanges
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
