/*
 * Binds the basic-plus landing layout to a BasicPlusLandingViewModel. Three LiveData values from
 * the view model drive the views: a GooglePrice sets the price text, a title string sets the title
 * text and its visibility, and a Boolean sets the button's enabled state. The description text
 * gets a fixed string resource. setViewModel and the LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * re-applies only the values whose masks are hit. The bits are 0x1 price, 0x2 title, 0x4 enabled,
 * 0x8 view model and 0x10 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.welmebex.android.ui.billing.landingpages.basicplus.BasicPlusLandingViewModelKt;
import app.billing.plan.GooglePrice;

import com.google.android.material.button.MaterialButton;
import com.welmebex.android.R;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.billing.landingpages.basicplus.BasicPlusLandingViewModel;

public final class BasicPlusLandingBinding2 extends BasicPlusLandingBinding  {

    /**
     * Maps ids of views with no binding expression to their slots, 5 to 19, in the array built by
     * mapBindings; slots 0 to 4 hold the root and the four bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollContainer, 5);
        sViewsWithIds.put(R.id.btnClose, 6);
        sViewsWithIds.put(R.id.ivBackground, 7);
        sViewsWithIds.put(R.id.ivLogoPlus, 8);
        sViewsWithIds.put(R.id.tvPlusTitle, 9);
        sViewsWithIds.put(R.id.tvPlusSubTitle, 10);
        sViewsWithIds.put(R.id.tvNewExperienceTitle, 11);
        sViewsWithIds.put(R.id.tvNewExperienceSubTitle, 12);
        sViewsWithIds.put(R.id.flowFeatureLogos, 13);
        sViewsWithIds.put(R.id.spaceAccessCenter, 14);
        sViewsWithIds.put(R.id.tvAnalysisDescription, 15);
        sViewsWithIds.put(R.id.tvWebinarsDescription, 16);
        sViewsWithIds.put(R.id.tvAddFreeDescription, 17);
        sViewsWithIds.put(R.id.guideStart, 18);
        sViewsWithIds.put(R.id.guideEnd, 19);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public BasicPlusLandingBinding2(View root, DataBindingComponent bindingComponent) {
        // The array size of 20 covers slots 0 through 19.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private BasicPlusLandingBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Besides the button and the three text views from slots 4 to 1, the close button from
        // slot 6 is handed to the base class.
        super(bindingComponent, root,
            (ImageView) bindings[6],
            (MaterialButton) bindings[4],
            (TextView) bindings[3],
            (TextView) bindings[2],
            (TextView) bindings[1]);
        // Clears the layout tags that mapBindings used to find the bound views, including the root
        // FrameLayout in slot 0, before setRootTag stores this binding on the root.
        this.button.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the description and all three LiveData values are bound
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x10; every mask in executeBindings contains
                // it, so this one bit updates all four views, and it is the only bit that sets the
                // description text.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change or invalidation until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 84 is accepted; any other id returns false and changes nothing.
        if (84 == variableId) {
            setViewModel((BasicPlusLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BasicPlusLandingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three LiveData masks, so a new view model makes executeBindings
            // re-read price, title and enabled state and register the new LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration in executeBindings:
        // 0 price, 1 title, 2 enabled; unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrice((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrice(LiveData ViewModelPrice, int fieldId) {
        // Only field id 0 marks the price dirty; returning true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(LiveData ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving while views are
            // being set re-marks its bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasicPlusLandingViewModel viewModel = this.viewModel;
        long unlimitedAccessDirtyFlags = dirtyFlags & 0x10L;
        // The resource id is computed only on full invalidation; otherwise 0 is kept but never
        // applied, because the setter below is guarded by the same bit.
        int unlimitedAccessTextRes = unlimitedAccessDirtyFlags != 0 ? R.string.basic_plus_give_unlimited_access : 0;
        GooglePrice viewModelPriceGetValue;
        // true when the title text is missing
        boolean viewModelTitleMissing;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue;
        String viewModelTitleGetValue;

        // 0x1f covers every bit; when none is set, all values fall back to null or false and no
        // setter below runs.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: a title change alone sets 0x2; 0x2 & 0x19 is 0, so the price LiveData is
            // neither read nor re-registered, while 0x2 & 0x1a is nonzero, so only the title
            // branch runs.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<GooglePrice> viewModelPrice;
                if (viewModel != null) {
                    viewModelPrice = viewModel.getPlans();
                }
                else {
                    viewModelPrice = null;
                }
                // Points slot 0 at the current price LiveData, or at null with no view model, so
                // later changes arrive through onFieldChange with local id 0.
                updateLiveDataRegistration(0, viewModelPrice);
                if (viewModelPrice != null) {
                    viewModelPriceGetValue = viewModelPrice.getValue();
                }
                else {
                    viewModelPriceGetValue = null;
                }
            }
            else {
                viewModelPriceGetValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                else {
                    viewModelTitle = null;
                }
                // Starts as missing and is cleared only when a non-null title value is read, so a
                // null view model, a null LiveData or an unset value all hide the title.
                viewModelTitleMissing = true;
                updateLiveDataRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
                else {
                    viewModelTitleGetValue = null;
                }
                if (viewModelTitleGetValue != null) {
                    viewModelTitleMissing = false;
                }
            }
            else {
                viewModelTitleGetValue = null;
                viewModelTitleMissing = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Boolean> viewModelEnabled;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getHasPlans();
                }
                else {
                    viewModelEnabled = null;
                }
                updateLiveDataRegistration(2, viewModelEnabled);
                // safeUnbox turns a null Boolean into false, so the button stays disabled until
                // the view model supplies a value.
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
            }
            else {
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = false;
            }
        }
        else {
            viewModelTitleGetValue = null;
            viewModelPriceGetValue = null;
            androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = false;
            viewModelTitleMissing = false;
        }
        // Each setter runs only when its own mask hits, so fallback null or false values from
        // skipped branches are never written to views.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.button.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Hides the title view when the title is missing, then sets its text, which is null in
            // that case.
            BindingAdapters.setGoneIf(this.titleText, viewModelTitleMissing);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BasicPlusLandingViewModelKt.bindPrice(this.priceText, viewModelPriceGetValue);
        }
        if (unlimitedAccessDirtyFlags != 0) {
            // The string depends on no variable, so it is applied only on full invalidation.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.descriptionText, unlimitedAccessTextRes);
        }
    }
}
