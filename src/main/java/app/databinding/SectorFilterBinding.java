/*
 * Concrete data binding for a sector filter made of eleven sector check boxes and one select-all
 * box. The filter's selected LiveData holds the chosen sector enums, and executeBindings reads it
 * and sets every box's checked state from it. Twelve listener objects, one per box, are handed to
 * click adapters only on a full rebind. Setting a new filter, or a change in its selection, marks
 * a dirty bit under the binding's lock and requests a rebind, and each pass re-registers the
 * current selection LiveData as local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.models.SectorFilterGlobalEnum;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class SectorFilterBinding extends SectorFilterBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 13);
    }
    // listeners
    public final GlobalFilterIndustryListener globalFilterIndustryListener = new GlobalFilterIndustryListener(this);
    public final FilterTargetListListener filterTargetListListener = new FilterTargetListListener(this);
    public final ScreenerCountriesListener screenerCountriesListener = new ScreenerCountriesListener(this);
    public final SentimentFilterListener sentimentFilterListener = new SentimentFilterListener(this);
    public final ScreenerFourthListFilterListener screenerFourthListFilterListener = new ScreenerFourthListFilterListener(this);
    public final GlobalFilterValuesListener globalFilterValuesListener = new GlobalFilterValuesListener(this);
    public final MarketFilterInverseListener marketFilterInverseListener = new MarketFilterInverseListener(this);
    public final SecondGlobalFilterInverseListener secondGlobalFilterInverseListener = new SecondGlobalFilterInverseListener(this);
    public final GlobalFilterListenerC globalFilterListenerC = new GlobalFilterListenerC(this);
    public final NewsFilterInverseListener newsFilterInverseListener = new NewsFilterInverseListener(this);
    public final ExchangeFilterListener exchangeFilterListener = new ExchangeFilterListener(this);
    public final FilterNamesListener filterNamesListener = new FilterNamesListener(this);
    // bit 0: sectorFilter.selected, bit 1: sectorFilter, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final CheckBox communicationServicesBox;
    @NonNull
    public final CheckBox technologyBox;
    @NonNull
    public final CheckBox utilitiesBox;
    @NonNull
    public final CheckBox allSectorsBox;
    @NonNull
    public final CheckBox consumerCyclicalBox;
    @NonNull
    public final CheckBox consumerDefensiveBox;
    @NonNull
    public final CheckBox energyBox;
    @NonNull
    public final CheckBox financialBox;
    @NonNull
    public final CheckBox healthCareBox;
    @NonNull
    public final CheckBox industrialsBox;
    @NonNull
    public final CheckBox materialsBox;
    @NonNull
    public final CheckBox realEstateBox;

    public SectorFilterBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Fourteen slots: 0 the LinearLayout root, 1 to 12 the check boxes, and 13 the title that
        // has no binding expression.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SectorFilterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        TextView titleView = (TextView) bindings[13];
        ((LinearLayout) bindings[0]).setTag(null);
        // Indices come from the layout's binding tags, not from field order. Technology is 10,
        // utilities 11 and select-all 12, while the other sectors run from 1 to 9, so any layout
        // change must keep these casts matched.
        this.communicationServicesBox = (CheckBox) bindings[1];
        this.communicationServicesBox.setTag(null);
        this.technologyBox = (CheckBox) bindings[10];
        this.technologyBox.setTag(null);
        this.utilitiesBox = (CheckBox) bindings[11];
        this.utilitiesBox.setTag(null);
        this.allSectorsBox = (CheckBox) bindings[12];
        this.allSectorsBox.setTag(null);
        this.consumerCyclicalBox = (CheckBox) bindings[2];
        this.consumerCyclicalBox.setTag(null);
        this.consumerDefensiveBox = (CheckBox) bindings[3];
        this.consumerDefensiveBox.setTag(null);
        this.energyBox = (CheckBox) bindings[4];
        this.energyBox.setTag(null);
        this.financialBox = (CheckBox) bindings[5];
        this.financialBox.setTag(null);
        this.healthCareBox = (CheckBox) bindings[6];
        this.healthCareBox.setTag(null);
        this.industrialsBox = (CheckBox) bindings[7];
        this.industrialsBox.setTag(null);
        this.materialsBox = (CheckBox) bindings[8];
        this.materialsBox.setTag(null);
        this.realEstateBox = (CheckBox) bindings[9];
        this.realEstateBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, because a full rebind covers every narrower bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 is handled and any other returns false. A value that is not a
        // GlobalFilter.SectorFilter throws ClassCastException.
        if (26 == variableId) {
            setSectorFilter((GlobalFilter.SectorFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSectorFilter(@Nullable GlobalFilter.SectorFilter sectorFilter) {
        this.mSectorFilter = sectorFilter;
        synchronized(this) {
            // Bit 0x2 forces the selected LiveData to be fetched from the new filter on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the filter's selected LiveData, registered in executeBindings.
                return onChangeSectorFilterSelected((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectorFilterSelected(MutableLiveData SectorFilterSelected, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other ids are rejected, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during the pass set new bits
            // for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GlobalFilter sectorFilter = this.mSectorFilter;
        List sectorFilterSelectedGetValue = null;
        LiveData sectorFilterSelected = null;

        // Any of the three bits refreshes the selection. For example, a selection change gives
        // 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (sectorFilter != null) {
                    // read sectorFilter.selected
                    sectorFilterSelected = sectorFilter.getSelected();
                }
                // Observing the current filter's LiveData, or null without a filter, drops the
                // previous filter's LiveData so it no longer marks this binding dirty.
                updateLiveDataRegistration(0, sectorFilterSelected);


                if (sectorFilterSelected != null) {
                    // read sectorFilter.selected.getValue()
                    sectorFilterSelectedGetValue = (List) sectorFilterSelected.getValue();
                }
        }
        // 0x4 appears in the flags only after invalidateAll, so listeners are attached on full
        // rebinds, not on each selection change or filter swap.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.bindCheckBoxClick(this.communicationServicesBox, globalFilterIndustryListener);
            BindingAdapters.bindCheckBoxClick(this.technologyBox, filterTargetListListener);
            BindingAdapters.bindCheckBoxClick(this.utilitiesBox, screenerCountriesListener);
            // The select-all box uses its own click adapter, unlike the eleven sector boxes.
            BindingAdapters.bindSelectAllCheckBoxClick(this.allSectorsBox, sentimentFilterListener);
            BindingAdapters.bindCheckBoxClick(this.consumerCyclicalBox, screenerFourthListFilterListener);
            BindingAdapters.bindCheckBoxClick(this.consumerDefensiveBox, globalFilterValuesListener);
            BindingAdapters.bindCheckBoxClick(this.energyBox, marketFilterInverseListener);
            BindingAdapters.bindCheckBoxClick(this.financialBox, secondGlobalFilterInverseListener);
            BindingAdapters.bindCheckBoxClick(this.healthCareBox, globalFilterListenerC);
            BindingAdapters.bindCheckBoxClick(this.industrialsBox, newsFilterInverseListener);
            BindingAdapters.bindCheckBoxClick(this.materialsBox, exchangeFilterListener);
            BindingAdapters.bindCheckBoxClick(this.realEstateBox, filterNamesListener);
        }
        // Every box is re-evaluated from the same list. A null list, from a missing filter or
        // value, is still passed to each adapter.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setSelectedEnum(this.communicationServicesBox, sectorFilterSelectedGetValue, SectorFilterGlobalEnum.COMMUNICATION_SERVICES, null, true);
            BindingAdapters.setSelectedEnum(this.technologyBox, sectorFilterSelectedGetValue, SectorFilterGlobalEnum.TECHNOLOGY, null, true);
            BindingAdapters.setSelectedEnum(this.utilitiesBox, sectorFilterSelectedGetValue, SectorFilterGlobalEnum.UTILITIES, null, true);
            // The select-all box is checked against the full set from allValues instead of a
            // single enum constant.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedAllEnums(this.allSectorsBox, sectorFilterSelectedGetValue, SectorFilterGlobalEnum.allValues());
            BindingAdapters.setSelectedEnum(this.consumerCyclicalBox, sectorFilterSelectedGetValue, SectorFilterGlobalEnum.CONSUMER_CYCLICAL, null, true);
            BindingAdapters.setSelectedEnum(this.consumerDefensiveBox, sectorFilterSelectedGetValue, SectorFilterGlobalEnum.CONSUMER_DEFENSIVE, null, true);
            BindingAdapters.setSelectedEnum(this.energyBox, sectorFilterSelectedGetValue, SectorFilterGlobalEnum.ENERGY, null, true);
            BindingAdapters.setSelectedEnum(this.financialBox, sectorFilterSelectedGetValue, SectorFilterGlobalEnum.FINANCIAL, null, true);
            BindingAdapters.setSelectedEnum(this.healthCareBox, sectorFilterSelectedGetValue, SectorFilterGlobalEnum.HEALTH_CARE, null, true);
            BindingAdapters.setSelectedEnum(this.industrialsBox, sectorFilterSelectedGetValue, SectorFilterGlobalEnum.INDUSTRIALS, null, true);
            BindingAdapters.setSelectedEnum(this.materialsBox, sectorFilterSelectedGetValue, SectorFilterGlobalEnum.MATERIALS, null, true);
            BindingAdapters.setSelectedEnum(this.realEstateBox, sectorFilterSelectedGetValue, SectorFilterGlobalEnum.REAL_ESTATE, null, true);
        }
    }
}
