/*
 * Binds a landing page layout to a BasicPlusLandingViewModel. Three LiveData values from the view
 * model drive the button's enabled state, a title text and its visibility, and a price text. On a
 * full rebind the description text also gets a fixed string resource. Setting the view model, or a
 * change in any observed LiveData, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views they cover.
 * LiveData observers are registered inside executeBindings, so a new view model's LiveData is only
 * watched after the next bind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.welmebex.android.R;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.billing.landingpages.basicplus.BasicPlusLandingViewModel;

import app.billing.plan.GooglePrice;


public final class BasicPlusLandingBinding4 extends BasicPlusLandingBinding  {

    /**
     * Maps ids of views reached by id rather than by binding tag to slots 5 to 19 of the bindings
     * array; the lower slots hold the root and the tagged views.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.scrollContainer, 5);
        VIEWS_WITH_IDS.put(R.id.ivBackground, 6);
        VIEWS_WITH_IDS.put(R.id.btnClose, 7);
        VIEWS_WITH_IDS.put(R.id.ivLogoPlus, 8);
        VIEWS_WITH_IDS.put(R.id.tvPlusTitle, 9);
        VIEWS_WITH_IDS.put(R.id.tvPlusSubTitle, 10);
        VIEWS_WITH_IDS.put(R.id.tvNewExperienceTitle, 11);
        VIEWS_WITH_IDS.put(R.id.tvNewExperienceSubTitle, 12);
        VIEWS_WITH_IDS.put(R.id.flowFeatureLogos, 13);
        VIEWS_WITH_IDS.put(R.id.spaceAccessCenter, 14);
        VIEWS_WITH_IDS.put(R.id.tvAddFreeDescription, 15);
        VIEWS_WITH_IDS.put(R.id.tvAnalysisDescription, 16);
        VIEWS_WITH_IDS.put(R.id.tvWebinarsDescription, 17);
        VIEWS_WITH_IDS.put(R.id.guideStart, 18);
        VIEWS_WITH_IDS.put(R.id.guideEnd, 19);
    }

    /**
     * mapBindings walks the view tree once and fills a 20-slot array, taking the lower slots from
     * binding tags and the rest from VIEWS_WITH_IDS.
     */
    public BasicPlusLandingBinding4(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, VIEWS_WITH_IDS));
    }
    private BasicPlusLandingBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[7]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The binding tags are only needed by mapBindings; they are cleared once the views are
        // captured, and setRootTag then ties the root view to this binding.
        this.button.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled from the start rather than waiting for
        // a variable to be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x10. Every mask in
                // executeBindings includes that bit, so a full rebind refreshes every view and
                // also applies the description resource.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 84 is the only one this layout accepts; any other id is left unset and
        // returns false.
        if (84 == variableId) {
            setViewModel((BasicPlusLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BasicPlusLandingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c. A new view model therefore makes all
            // three LiveData sections re-read and re-register their sources.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the price source, 1
        // the plan text, 2 the button-enabled flag. Each handler sets the matching dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrice((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPlanText((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelButtonEnabled((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrice(LiveData ViewModelPrice, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the binding dirty; returning
        // true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanText(LiveData ViewModelPlanText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(LiveData ViewModelButtonEnabled, int fieldId) {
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
            // Flags are copied and cleared under the lock. A change arriving while views are being
            // updated then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasicPlusLandingViewModel viewModel = this.viewModel;
        long initialFlag = 0x10L & dirtyFlags;
        // This is non-zero only on a full rebind (bit 0x10). Otherwise it stays 0 and the
        // description update further down is skipped.
        int planFreeTextRes = initialFlag != 0 ? R.string.basic_plus_give_unlimited_access : 0;
        GooglePrice viewModelPriceValue;
        boolean viewModelPlanTextMissing;
        boolean viewModelButtonEnabledValue;
        String viewModelPlanTextValue;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = 0x10 | 0x8 | 0x1, so the price is re-read on a full rebind, a new view model
            // or a price change. For example, flags 0x2 alone skip this block and leave priceText
            // as it is.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelPrice = null;
                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.getPlans();
                }
                // Registering in slot 0 moves the observer to the current LiveData, or drops it
                // when that is null, so later changes reach onChangeViewModelPrice.
                updateLiveDataRegistration(0, viewModelPrice);
                viewModelPriceValue = null;
                if (viewModelPrice != null) {
                    // read viewModel.price.getValue()
                    viewModelPriceValue = (GooglePrice) viewModelPrice.getValue();
                }
            } else {
                viewModelPriceValue = null;
            }
            // 0x1a = 0x10 | 0x8 | 0x2: a full rebind, a new view model or a plan text change.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelPlanText = null;
                if (viewModel != null) {
                    // read viewModel.planText
                    viewModelPlanText = viewModel.getTitle();
                }
                updateLiveDataRegistration(1, viewModelPlanText);
                viewModelPlanTextValue = null;
                if (viewModelPlanText != null) {
                    // read viewModel.planText.getValue()
                    viewModelPlanTextValue = (String) viewModelPlanText.getValue();
                }
                // the plan text view is hidden while there is no text
                viewModelPlanTextMissing = viewModelPlanTextValue == null;
            } else {
                viewModelPlanTextValue = null;
                viewModelPlanTextMissing = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelButtonEnabled = null;
                if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    viewModelButtonEnabled = viewModel.getHasPlans();
                }
                updateLiveDataRegistration(2, viewModelButtonEnabled);
                Boolean viewModelButtonEnabledGetValue = null;
                if (viewModelButtonEnabled != null) {
                    // read viewModel.buttonEnabled.getValue()
                    viewModelButtonEnabledGetValue = (Boolean) viewModelButtonEnabled.getValue();
                }
                // safeUnbox turns a null Boolean into false, so the button stays disabled until
                // the LiveData holds true.
                viewModelButtonEnabledValue = ViewDataBinding.safeUnbox(viewModelButtonEnabledGetValue);
            } else {
                viewModelButtonEnabledValue = false;
            }
        } else {
            viewModelPlanTextValue = null;
            viewModelPriceValue = null;
            viewModelButtonEnabledValue = false;
            viewModelPlanTextMissing = false;
        }
        // Each view update uses the same mask as its read block, so a view is written only right
        // after its value was read. For example, flags 0x4 set the button's enabled state and
        // leave the title and price alone.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.button.setEnabled(viewModelButtonEnabledValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setGoneIf(this.titleText, viewModelPlanTextMissing);
            TextViewBindingAdapter.setText(this.titleText, viewModelPlanTextValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // bindPrice receives null when there is no view model, no LiveData or no value yet.
            com.welmebex.android.ui.billing.landingpages.basicplus.BasicPlusLandingViewModelKt.bindPrice(this.priceText, viewModelPriceValue);
        }
        if (initialFlag != 0) {
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.descriptionText, planFreeTextRes);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.price
        flag 1 (0x2L): viewModel.planText
        flag 2 (0x4L): viewModel.buttonEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
