/*
 * Implements the drawer binding. It finds the layout's 44 marked views once, then keeps them in
 * step with three LiveData values from the view model: a premium flag, a portfolio flag and the
 * user profile. Each source owns one bit in mDirtyFlags, and two more bits stand for a replaced
 * model and a full refresh. Setters and LiveData callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the bits, re-reads and re-observes only the sources whose
 * masks are hit, and pushes the derived values through binding adapters. Bit changes are made
 * under synchronized(this) so a change cannot be lost between passes.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class NavigationDrawerFragmentBindingImpl extends NavigationDrawerFragmentBinding  {

    /**
     * No included layouts are wired through this table; proHeader is instead bound from its slot
     * in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 15 to 43 of the bindings array, for views that have an id but
        // no binding expression. Slots 0 to 14 are found by their binding tags instead, and they
        // are exactly the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.proHeader, 15);
        sViewsWithIds.put(R.id.toolbarLayout, 16);
        sViewsWithIds.put(R.id.ivEditProfile, 17);
        sViewsWithIds.put(R.id.tvMyAccount, 18);
        sViewsWithIds.put(R.id.separatorMyAccount, 19);
        sViewsWithIds.put(R.id.flowMyAccount, 20);
        sViewsWithIds.put(R.id.tvCreateAccount, 21);
        sViewsWithIds.put(R.id.tvLogin, 22);
        sViewsWithIds.put(R.id.tvImportPortfolio, 23);
        sViewsWithIds.put(R.id.tvNotifications, 24);
        sViewsWithIds.put(R.id.tvSignOut, 25);
        sViewsWithIds.put(R.id.tvReportProblem, 26);
        sViewsWithIds.put(R.id.tvInvestmentTools, 27);
        sViewsWithIds.put(R.id.separatorInvestmentTools, 28);
        sViewsWithIds.put(R.id.flowInvestmentTools, 29);
        sViewsWithIds.put(R.id.tvStockScreener, 30);
        sViewsWithIds.put(R.id.tvWelvoRo, 31);
        sViewsWithIds.put(R.id.tvObviTia, 32);
        sViewsWithIds.put(R.id.tvShortcuts, 33);
        sViewsWithIds.put(R.id.separatorShortcuts, 34);
        sViewsWithIds.put(R.id.flowShortcuts, 35);
        sViewsWithIds.put(R.id.tvNewsletter, 36);
        sViewsWithIds.put(R.id.tvChoosePortfolio, 37);
        sViewsWithIds.put(R.id.tvContactUs, 38);
        sViewsWithIds.put(R.id.separatorDisclaimer, 39);
        sViewsWithIds.put(R.id.tvDisclaimer, 40);
        sViewsWithIds.put(R.id.separatorAppVersion, 41);
        sViewsWithIds.put(R.id.tvAppVersion, 42);
        sViewsWithIds.put(R.id.tvCopyFcmToken, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 0 and 1 hold the root and an inner container that have no public field. They are kept
     * here only so that their binding tags can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public NavigationDrawerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an array of 44 slots, one per marked
        // view, using binding tags or the id table above. A view that is missing from the tree
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private NavigationDrawerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the observable slot count, which matches the three LiveData registrations in
        // executeBindings. It then casts each slot into the parent's parameter order. proHeader is
        // wrapped in its own binding only when slot 15 was found; otherwise null is passed.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.helper.widget.Flow) bindings[29]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[20]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , bindings[15] != null ? com.welmebex.android.databinding.ProHeaderBinding.bind((android.view.View) bindings[15]) : null
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[34]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The binding tags were needed only to find these views in mapBindings. Clearing them
        // leaves the views' tags free for other use.
        this.groupHideOnTempUser.setTag(null);
        this.groupShowOnTempUser.setTag(null);
        this.ivProfilePicture.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddSymbol.setTag(null);
        this.tvAdvancedResearch.setTag(null);
        this.tvDailyRatings.setTag(null);
        this.tvInsidersStocks.setTag(null);
        this.tvTop25.setTag(null);
        this.tvTopSmartScores.setTag(null);
        this.tvTalneVo.setTag(null);
        this.tvUserEmail.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserPlan.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then requests the
        // first pass with every expression marked, which replaces the all-ones starting value of
        // mDirtyFlags with 0x10.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR. Bit 0x10 lies in every mask that executeBindings
            // tests (0x19, 0x1a and 0x1c), so on its own it makes all three groups rebind; for
            // example, 0x10 & 0x1a = 0x10, which is non-zero.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the only variable id this binding accepts, and setViewModel notifies under the
        // same id. Any other id returns false and changes nothing. A value of the wrong type for
        // id 42 throws ClassCastException in the cast.
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.navigationdrawer.NavigationDrawerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.navigationdrawer.NavigationDrawerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 also lies in all three masks, because a new model means every LiveData must
            // be fetched and re-registered from it. requestRebind schedules the pass instead of
            // binding right away.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the premium flag, 1
        // for the portfolio flag and 2 for the profile. Returning true lets the base class request
        // a rebind; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPremiumUser((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPlaidPortfolio((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUserProfile((androidx.lifecycle.LiveData<com.welmebex.android.models.MyProfileModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPremiumUser(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPremiumUser, int fieldId) {
        // Only fieldId 0 is recognised. It sets bit 0x1, so the next pass recomputes only the
        // premium group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaidPortfolio(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPlaidPortfolio, int fieldId) {
        // Sets bit 0x2, which is tested only by mask 0x1a, so only tvAddSymbol is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserProfile(androidx.lifecycle.LiveData<com.welmebex.android.models.MyProfileModel> ViewModelUserProfile, int fieldId) {
        // Sets bit 0x4, which is tested only by mask 0x1c, so only the profile views are updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that arrives while the views
        // are being updated then sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the model, a LiveData or its value is null: false for
        // flags, 0 for colour and text, and null for strings.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPremiumUser = null;
        java.lang.String viewModelUserProfileUserName = null;
        java.lang.String viewModelUserProfileUserEmail = null;
        int viewModelUserProfileColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPlaidPortfolio = null;
        boolean viewModelUserProfileIsTemporaryUser = false;
        boolean viewModelIsPlaidPortfolioSafeUnbox = false;
        java.lang.Boolean viewModelIsPremiumUserGetValue = null;
        java.lang.Boolean viewModelIsPlaidPortfolioGetValue = null;
        boolean viewModelUserProfileIsTemporaryUserNot = false;
        int viewModelUserProfileText = 0;
        java.lang.String viewModelUserProfileProfilePicUrl = null;
        com.welmebex.android.models.MyProfileModel.AccountType viewModelUserProfileAccountType = null;
        androidx.lifecycle.LiveData<com.welmebex.android.models.MyProfileModel> viewModelUserProfile = null;
        com.welmebex.android.models.MyProfileModel viewModelUserProfileGetValue = null;
        boolean viewModelIsPremiumUserNotTrue = false;
        // The field is read once, so the whole pass works on one model even if it is replaced
        // midway.
        com.welmebex.android.ui.navigationdrawer.NavigationDrawerViewModel viewModel = mViewModel;

        // 0x1f covers all five bits. Each inner mask combines one LiveData bit with the model bit
        // 0x8 and the refresh bit 0x10. For example, if only the portfolio flag changed, dirty is
        // 0x2; then 0x2 & 0x19 = 0 and 0x2 & 0x1c = 0, so only the 0x1a group runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPremiumUser
                        viewModelIsPremiumUser = viewModel.isPremiumUser();
                    }
                    // Registering in slot 0 observes the current LiveData and drops any earlier
                    // one, so a replaced model stops feeding updates. With a null model, the null
                    // argument only removes the observer.
                    updateLiveDataRegistration(0, viewModelIsPremiumUser);


                    // safeUnbox turns a null value into false. So with no model or no value yet,
                    // the premium flag reads as false and its negation is true.
                    if (viewModelIsPremiumUser != null) {
                        // read viewModel.isPremiumUser.getValue()
                        viewModelIsPremiumUserGetValue = viewModelIsPremiumUser.getValue();
                    }


                    // read !ViewModel.isPremiumUser.getValue()
                    viewModelIsPremiumUserNotTrue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPremiumUserGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlaidPortfolio
                        viewModelIsPlaidPortfolio = viewModel.isPlaidPortfolio();
                    }
                    // The same slot rule applies here in slot 1; a missing value unboxes to false
                    // below.
                    updateLiveDataRegistration(1, viewModelIsPlaidPortfolio);


                    if (viewModelIsPlaidPortfolio != null) {
                        // read viewModel.isPlaidPortfolio.getValue()
                        viewModelIsPlaidPortfolioGetValue = viewModelIsPlaidPortfolio.getValue();
                    }

                    viewModelIsPlaidPortfolioSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlaidPortfolioGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userProfile
                        viewModelUserProfile = viewModel.getUserProfile();
                    }
                    // Slot 2 watches the profile LiveData itself, not its fields. A change inside
                    // the same profile object is seen only if the LiveData emits again.
                    updateLiveDataRegistration(2, viewModelUserProfile);


                    if (viewModelUserProfile != null) {
                        // read viewModel.userProfile.getValue()
                        viewModelUserProfileGetValue = viewModelUserProfile.getValue();
                    }



                    // With no profile value, the temporary-user flag stays false, so its negation
                    // is true, and the picture URL, email and name stay null.
                    if (viewModelUserProfileGetValue != null) {
                        // read viewModel.userProfile.getValue().isTemporaryUser
                        viewModelUserProfileIsTemporaryUser = viewModelUserProfileGetValue.isTemporaryUser();
                        // read viewModel.userProfile.getValue().profilePicUrl
                        viewModelUserProfileProfilePicUrl = viewModelUserProfileGetValue.getProfilePicUrl();
                        // read viewModel.userProfile.getValue().userEmail
                        viewModelUserProfileUserEmail = viewModelUserProfileGetValue.getUserEmail();
                        // read viewModel.userProfile.getValue().userName
                        viewModelUserProfileUserName = viewModelUserProfileGetValue.getUserName();
                        // read viewModel.userProfile.getValue().accountType
                        viewModelUserProfileAccountType = viewModelUserProfileGetValue.getAccountType();
                    }


                    // read !ViewModel.userProfile.getValue().isTemporaryUser
                    viewModelUserProfileIsTemporaryUserNot = !viewModelUserProfileIsTemporaryUser;


                    // Colour and text stay 0 when the account type is missing, and they are passed
                    // to the adapters as they are.
                    if (viewModelUserProfileAccountType != null) {
                        // read viewModel.userProfile.getValue().accountType.color
                        viewModelUserProfileColor = viewModelUserProfileAccountType.getColor();
                        // read viewModel.userProfile.getValue().accountType.text
                        viewModelUserProfileText = viewModelUserProfileAccountType.getText();
                    }
            }
        }
        // Views are touched only for groups whose bits were set. Groups that were not hit keep
        // their earlier state, and their default locals are never read.
        if ((dirtyFlags & 0x1cL) != 0) {

            // The two groups always get opposite flags; with no profile, groupHideOnTempUser gets
            // false and groupShowOnTempUser gets true.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.groupHideOnTempUser, viewModelUserProfileIsTemporaryUser);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.groupShowOnTempUser, viewModelUserProfileIsTemporaryUserNot);
            // The URL may be null here; the three trailing arguments are always passed as null.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setUrl(this.ivProfilePicture, viewModelUserProfileProfilePicUrl, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserEmail, viewModelUserProfileUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserProfileUserName);
            // The tint and text both come from the account type, so a profile without one passes 0
            // to both.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.backgroundTintRes(this.tvUserPlan, viewModelUserProfileColor);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.tvUserPlan, viewModelUserProfileText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // tvAddSymbol is the only view that depends on the portfolio flag.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvAddSymbol, viewModelIsPlaidPortfolioSafeUnbox);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The same negated premium flag goes to all six views, so a non-premium or
            // still-unknown state passes true to each of them.
            com.welmebex.android.ui.navigationdrawer.NavigationDrawerBindingAdaptersKt.setForegroundPro(this.tvAdvancedResearch, viewModelIsPremiumUserNotTrue);
            com.welmebex.android.ui.navigationdrawer.NavigationDrawerBindingAdaptersKt.setForegroundPro(this.tvDailyRatings, viewModelIsPremiumUserNotTrue);
            com.welmebex.android.ui.navigationdrawer.NavigationDrawerBindingAdaptersKt.setForegroundPro(this.tvInsidersStocks, viewModelIsPremiumUserNotTrue);
            com.welmebex.android.ui.navigationdrawer.NavigationDrawerBindingAdaptersKt.setForegroundPro(this.tvTop25, viewModelIsPremiumUserNotTrue);
            com.welmebex.android.ui.navigationdrawer.NavigationDrawerBindingAdaptersKt.setForegroundPro(this.tvTopSmartScores, viewModelIsPremiumUserNotTrue);
            com.welmebex.android.ui.navigationdrawer.NavigationDrawerBindingAdaptersKt.setForegroundPro(this.tvTalneVo, viewModelIsPremiumUserNotTrue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPremiumUser
        flag 1 (0x2L): viewModel.isPlaidPortfolio
        flag 2 (0x4L): viewModel.userProfile
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
