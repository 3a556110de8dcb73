/*
 * Keeps a set of sector checkboxes in step with a sector filter's selected list. The constructor
 * maps the inflated layout into slots, pairs each of the twelve checkboxes with a listener built
 * around this binding, and marks everything for a first bind. Setting the filter, or a change in
 * its selected LiveData, raises a bit in mDirtyFlags and requests a rebind. executeBindings then
 * clears the bits under the lock, re-reads the selected list and pushes it to every checkbox, but
 * attaches click listeners only when the invalidate-all bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.models.SectorFilterGlobalEnum;

import java.util.List;

public final class SectorFilterBinding3 extends SectorFilterBinding2 {

    /**
     * Maps the title's id to slot 13 of the bindings array, so mapBindings can place a view that
     * is found by id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 13);
    }

    /**
     * Bit 0x1 means the selected LiveData changed, 0x2 means the filter variable was set, and 0x4
     * means full invalidation. The constructor replaces this initial value through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * Each checkbox has its own listener instance, created once in the constructor around this
     * binding and attached in executeBindings.
     */
    public final CheckBox communicationServicesCheckBox;
        public final FilterSelectionChangeListener communicationServicesListener;
    public final CheckBox technologyCheckBox;
        public final ThirdFilterListChangeListener technologyListener;
    public final CheckBox utilitiesCheckBox;
        public final FilterSelectionListener utilitiesListener;
    public final CheckBox allValuesCheckBox;
        public final SentimentChangeListener allSectorsListener;
    public final CheckBox consumerCyclicalCheckBox;
        public final ScreenerFilterListListener consumerCyclicalListener;
    public final CheckBox consumerDefensiveCheckBox;
        public final ThirdFilterListener consumerDefensiveListener;
    public final CheckBox energyCheckBox;
        public final ListFilterChangeListener energyListener;
    public final CheckBox financialCheckBox;
        public final FilterListListenerSecond financialListener;
    public final CheckBox healthCareCheckBox;
        public final GlobalFilterInverseListener3 healthCareListener;
    public final CheckBox industrialsCheckBox;
        public final NeutralFilterInverseListener industrialsListener;
    public final CheckBox materialsCheckBox;
        public final GlobalFilterValueListener2 materialsListener;
    public final CheckBox realEstateCheckBox;
        public final SectorFilterListener realEstateListener;

    public SectorFilterBinding3(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Fills 14 slots: slot 0 is the root LinearLayout, slots 1 to 12 are the checkboxes, and
        // slot 13 is the title found through sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds);
        TextView titleView = (TextView) bindings[13];
        ((LinearLayout) bindings[0]).setTag(null);
        // Each setTag(null) clears the tag that mapBindings used to place the view in its slot.
        this.communicationServicesCheckBox = (CheckBox) bindings[1];
        this.communicationServicesCheckBox.setTag(null);
        this.technologyCheckBox = (CheckBox) bindings[10];
        this.technologyCheckBox.setTag(null);
        this.utilitiesCheckBox = (CheckBox) bindings[11];
        this.utilitiesCheckBox.setTag(null);
        this.allValuesCheckBox = (CheckBox) bindings[12];
        this.allValuesCheckBox.setTag(null);
        this.consumerCyclicalCheckBox = (CheckBox) bindings[2];
        this.consumerCyclicalCheckBox.setTag(null);
        this.consumerDefensiveCheckBox = (CheckBox) bindings[3];
        this.consumerDefensiveCheckBox.setTag(null);
        this.energyCheckBox = (CheckBox) bindings[4];
        this.energyCheckBox.setTag(null);
        this.financialCheckBox = (CheckBox) bindings[5];
        this.financialCheckBox.setTag(null);
        this.healthCareCheckBox = (CheckBox) bindings[6];
        this.healthCareCheckBox.setTag(null);
        this.industrialsCheckBox = (CheckBox) bindings[7];
        this.industrialsCheckBox.setTag(null);
        this.materialsCheckBox = (CheckBox) bindings[8];
        this.materialsCheckBox.setTag(null);
        this.realEstateCheckBox = (CheckBox) bindings[9];
        this.realEstateCheckBox.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);

        // Listeners are created after the views are assigned and before invalidateAll, so the
        // first executeBindings finds them non-null.
        communicationServicesListener = new FilterSelectionChangeListener(this);
        technologyListener = new ThirdFilterListChangeListener(this);
        utilitiesListener = new FilterSelectionListener(this);
        allSectorsListener = new SentimentChangeListener(this);
        consumerCyclicalListener = new ScreenerFilterListListener(this);
        consumerDefensiveListener = new ThirdFilterListener(this);
        energyListener = new ListFilterChangeListener(this);
        financialListener = new FilterListListenerSecond(this);
        healthCareListener = new GlobalFilterInverseListener3(this);
        industrialsListener = new NeutralFilterInverseListener(this);
        materialsListener = new GlobalFilterValueListener2(this);
        realEstateListener = new SectorFilterListener(this);

        // Sets the flags to 0x4 and requests the first bind, which both attaches listeners and
        // applies the selection.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped. They are not
                // needed, because 0x4 alone passes the 0x7 mask that refreshes every checkbox.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work; the read takes the same lock as
        // the writers.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 26 is the id of the filter variable
        if (26 == variableId) {
            setSectorFilter((GlobalFilter.SectorFilter) variable);
        } else {
            // Unknown variable ids leave the binding untouched and report false to the caller.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable registered, namely the selected LiveData registered
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSectorFilterSelected((MutableLiveData<List<SectorFilterGlobalEnum>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectorFilterSelected(MutableLiveData<List<SectorFilterGlobalEnum>> SectorFilterSelected, int fieldId) {
        // fieldId 0 marks a change of the whole value. Returning true lets ViewDataBinding
        // schedule a rebind, and that pass then sees bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setSectorFilter(@Nullable GlobalFilter.SectorFilter SectorFilter) {
        // Only stores the filter and flags it; its selected LiveData is read and observed later,
        // in executeBindings. notifyPropertyChanged reports id 26 to callbacks registered on this
        // binding.
        this.mSectorFilter = SectorFilter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so a change arriving mid-bind sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum> androidxDatabindingViewDataBindingSafeUnboxSectorFilterSelected = null;
        com.welmebex.android.models.GlobalFilter.SectorFilter sectorFilter = this.mSectorFilter;
        LiveData<List<SectorFilterGlobalEnum>> sectorFilterSelected = null;

        // 0x7 covers every bit, so any kind of change re-reads the selected list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (sectorFilter != null) {
                    // read sectorFilter.selected
                    sectorFilterSelected = sectorFilter.getSelected();
                }
                // Runs even with a null LiveData, so registration slot 0 always follows the
                // current filter and is moved off a previous filter's LiveData.
                updateLiveDataRegistration(0, sectorFilterSelected);


                // If the filter or its LiveData is null, the list stays null, and that null is
                // what each checkbox adapter receives.
                if (sectorFilterSelected != null) {
                    // read sectorFilter.selected.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxSectorFilterSelected = sectorFilterSelected.getValue();
                }
        }
        // Runs only on full invalidation, that is, the first bind or an explicit invalidateAll.
        // Example: setSectorFilter leaves flags at 0x2, and 0x2 & 0x4 is 0, so listeners are not
        // attached again.
        if ((dirtyFlags & 0x4L) != 0) {

            com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.communicationServicesCheckBox, communicationServicesListener);
            com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.technologyCheckBox, technologyListener);
            com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.utilitiesCheckBox, utilitiesListener);
            com.welmebex.android.ui.BindingAdapters.bindSelectAllCheckBoxClick(this.allValuesCheckBox, allSectorsListener);
            com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.consumerCyclicalCheckBox, consumerCyclicalListener);
            com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.consumerDefensiveCheckBox, consumerDefensiveListener);
            com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.energyCheckBox, energyListener);
            com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.financialCheckBox, financialListener);
            com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.healthCareCheckBox, healthCareListener);
            com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.industrialsCheckBox, industrialsListener);
            com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.materialsCheckBox, materialsListener);
            com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.realEstateCheckBox, realEstateListener);
        }
        // Applies the snapshot of the selected list to all twelve boxes. The all-values box is
        // compared against SectorFilterGlobalEnum.allValues() rather than against one sector.
        if ((dirtyFlags & 0x7L) != 0) {

            com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.communicationServicesCheckBox, androidxDatabindingViewDataBindingSafeUnboxSectorFilterSelected, com.welmebex.android.models.SectorFilterGlobalEnum.COMMUNICATION_SERVICES, null, true);
            com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.technologyCheckBox, androidxDatabindingViewDataBindingSafeUnboxSectorFilterSelected, com.welmebex.android.models.SectorFilterGlobalEnum.TECHNOLOGY, null, true);
            com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.utilitiesCheckBox, androidxDatabindingViewDataBindingSafeUnboxSectorFilterSelected, com.welmebex.android.models.SectorFilterGlobalEnum.UTILITIES, null, true);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedAllEnums(this.allValuesCheckBox, androidxDatabindingViewDataBindingSafeUnboxSectorFilterSelected, com.welmebex.android.models.SectorFilterGlobalEnum.allValues());
            com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.consumerCyclicalCheckBox, androidxDatabindingViewDataBindingSafeUnboxSectorFilterSelected, com.welmebex.android.models.SectorFilterGlobalEnum.CONSUMER_CYCLICAL, null, true);
            com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.consumerDefensiveCheckBox, androidxDatabindingViewDataBindingSafeUnboxSectorFilterSelected, com.welmebex.android.models.SectorFilterGlobalEnum.CONSUMER_DEFENSIVE, null, true);
            com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.energyCheckBox, androidxDatabindingViewDataBindingSafeUnboxSectorFilterSelected, com.welmebex.android.models.SectorFilterGlobalEnum.ENERGY, null, true);
            com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.financialCheckBox, androidxDatabindingViewDataBindingSafeUnboxSectorFilterSelected, com.welmebex.android.models.SectorFilterGlobalEnum.FINANCIAL, null, true);
            com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.healthCareCheckBox, androidxDatabindingViewDataBindingSafeUnboxSectorFilterSelected, com.welmebex.android.models.SectorFilterGlobalEnum.HEALTH_CARE, null, true);
            com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.industrialsCheckBox, androidxDatabindingViewDataBindingSafeUnboxSectorFilterSelected, com.welmebex.android.models.SectorFilterGlobalEnum.INDUSTRIALS, null, true);
            com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.materialsCheckBox, androidxDatabindingViewDataBindingSafeUnboxSectorFilterSelected, com.welmebex.android.models.SectorFilterGlobalEnum.MATERIALS, null, true);
            com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.realEstateCheckBox, androidxDatabindingViewDataBindingSafeUnboxSectorFilterSelected, com.welmebex.android.models.SectorFilterGlobalEnum.REAL_ESTATE, null, true);
        }
    }
}
