/*
 * Keeps the Basic Plus landing views in step with three LiveData values from the view model and
 * one string resource. Setting the view model, or a LiveData emitting a new value, only ORs a bit
 * into dirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. Each LiveData is observed through
 * updateLiveDataRegistration under a local field id that onFieldChange switches on, so ids 0, 1
 * and 2 must stay matched between the two methods.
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

import com.google.android.material.button.MaterialButton;
import com.welmebex.android.R;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.billing.landingpages.basicplus.BasicPlusLandingViewModel;

import app.billing.plan.GooglePrice;


/**
 * Binds the Basic Plus landing page to its view model: the title and its visibility, the price in
 * the price view, the button's enabled state, and one fixed string in the description view.
 */
public final class BasicPlusLandingBinding3 extends BasicPlusLandingBinding {

    /**
     * Maps layout view ids to slots 5 through 19 of the array that mapBindings fills; slots 0 to 4
     * hold the root FrameLayout and the four views the private constructor casts and hands on.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scrollContainer, 5);
        viewIdMap.put(R.id.ivBackground, 6);
        viewIdMap.put(R.id.btnClose, 7);
        viewIdMap.put(R.id.ivLogoPlus, 8);
        viewIdMap.put(R.id.tvPlusTitle, 9);
        viewIdMap.put(R.id.tvPlusSubTitle, 10);
        viewIdMap.put(R.id.tvNewExperienceTitle, 11);
        viewIdMap.put(R.id.tvNewExperienceSubTitle, 12);
        viewIdMap.put(R.id.flowFeatureLogos, 13);
        viewIdMap.put(R.id.spaceAccessCenter, 14);
        viewIdMap.put(R.id.tvAnalysisDescription, 15);
        viewIdMap.put(R.id.tvWebinarsDescription, 16);
        viewIdMap.put(R.id.tvAddFreeDescription, 17);
        viewIdMap.put(R.id.guideStart, 18);
        viewIdMap.put(R.id.guideEnd, 19);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with just
     * 0x10 before any pass runs.
     */
    public long dirtyFlags = -1;

    public BasicPlusLandingBinding3(final View root, DataBindingComponent bindingComponent) {
        // 20 slots: the five views in slots 0 to 4 plus the 15 ids of viewIdMap in slots 5 to 19.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 20, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) viewIdMap));
    }

    private BasicPlusLandingBinding3(final View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((ImageView) bindings[7]),
        ((MaterialButton) bindings[4]),
        ((TextView) bindings[3]),
        ((TextView) bindings[2]),
        ((TextView) bindings[1])
        );
        this.button.setTag((String) null);
        ((FrameLayout) bindings[0]).setTag((String) null);
        this.titleText.setTag((String) null);
        this.descriptionText.setTag((String) null);
        this.priceText.setTag((String) null);
        setRootTag(root);
        invalidateAll();

    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x10 alone is enough: 0x10 & 0x19, 0x10 & 0x1a
            // and 0x10 & 0x1c are each non-zero, so every view is rebound.
            dirtyFlags = 0x10L;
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
        // 84 is the id of the layout's view model variable; any other id is refused with false,
        // and a value of another type fails the cast with ClassCastException.
        if (84 == variableId) {
            setViewModel((BasicPlusLandingViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable BasicPlusLandingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three LiveData masks (0x19, 0x1a, 0x1c) but not in 0x10, so a new
            // view model re-reads and re-observes every LiveData without rewriting the description
            // text.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for getPlans, 1 for
        // getTitle, 2 for getHasPlans; an unknown slot reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelTmpSubTitle((LiveData<GooglePrice>) object, fieldId);
        case 1 :
            return onChangeViewModelTmpTitle((LiveData<String>) object, fieldId);
        case 2 :
            return onChangeViewModelTmpButtonEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTmpButtonEnabled(LiveData<Boolean> ViewModelTmpButtonEnabled, int fieldId) {
        // fieldId 0 means the LiveData's value changed; bit 0x4 is caught only by the 0x1c tests,
        // so only the button is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTmpTitle(LiveData<String> ViewModelTmpTitle, int fieldId) {
        // Bit 0x2 reaches only the 0x1a tests, so a new title value touches just the title's
        // visibility and text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTmpSubTitle(LiveData<GooglePrice> ViewModelTmpSubTitle, int fieldId) {
        // Bit 0x1 reaches only the 0x19 tests, so only the price view is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that lands during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            BasicPlusLandingViewModel viewModel = this.viewModel;
            int integerBasicPlusGiveUnlimitedAccess = 0;
            GooglePrice viewModelTmpSubTitleValue = null;
            boolean titleApp = false;
            LiveData<String> viewModelTmpTitle = null;
            java.lang.String viewModelTmpTitleValue = null;
            LiveData<GooglePrice> viewModelTmpSubTitle = null;
            LiveData<Boolean> viewModelTmpButtonEnabled = null;
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTmpButtonEnabled = false;
            java.lang.Boolean viewModelTmpButtonEnabledValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after setViewModel the flags are 0x8, and 0x8 & 0x19 is non-zero, so
            // getPlans is fetched, observed in slot 0 in place of what was observed before, and
            // its value read; a null view model or LiveData leaves the value null.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.tmpSubTitle
                    viewModelTmpSubTitle = (viewModel != null) ? viewModel.getPlans() : null;
                    // read viewModel.tmpSubTitle.getValue()
                    updateLiveDataRegistration(0, viewModelTmpSubTitle);
                    viewModelTmpSubTitleValue = (viewModelTmpSubTitle != null) ? viewModelTmpSubTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.tmpTitle
                    viewModelTmpTitle = (viewModel != null) ? viewModel.getTitle() : null;

                    // read viewModel.tmpTitle.getValue()
                    updateLiveDataRegistration(1, viewModelTmpTitle);
                    // A null title value, including when there is no view model, makes titleApp
                    // true, and titleApp is passed to setGoneIf for the title view.
                    viewModelTmpTitleValue = (viewModelTmpTitle != null) ? viewModelTmpTitle.getValue() : null;


                    // read viewModel.tmpTitle.getValue() == null
                    titleApp = (viewModelTmpTitleValue) == null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.tmpButtonEnabled
                    viewModelTmpButtonEnabled = (viewModel != null) ? viewModel.getHasPlans() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tmpButtonEnabled.getValue())
                    updateLiveDataRegistration(2, viewModelTmpButtonEnabled);
                    viewModelTmpButtonEnabledValue = (viewModelTmpButtonEnabled != null) ? viewModelTmpButtonEnabled.getValue() : null;
                    // safeUnbox turns a null Boolean into false, so the button stays disabled
                    // until getHasPlans holds true.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTmpButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTmpButtonEnabledValue);
            }
            // Only a full invalidate sets 0x10, so the description is written on the first pass
            // and after invalidateAll, never on a view model or LiveData change alone.
            if ((dirtyFlags & 0x10L) != 0) {
                integerBasicPlusGiveUnlimitedAccess = R.string.basic_plus_give_unlimited_access;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.button.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelTmpButtonEnabled);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setGoneIf(this.titleText, titleApp);
            TextViewBindingAdapter.setText(this.titleText, viewModelTmpTitleValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.welmebex.android.ui.billing.landingpages.basicplus.BasicPlusLandingViewModelKt.bindPrice(this.priceText, viewModelTmpSubTitleValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.descriptionText, integerBasicPlusGiveUnlimitedAccess);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.tmpSubTitle
        flag 1 (0x2L): viewModel.tmpTitle
        flag 2 (0x4L): viewModel.tmpButtonEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

}
