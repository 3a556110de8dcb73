/*
 * Concrete tooltip binding. Its constructor locates the layout's views into an 18-slot array,
 * hands them to the base class and calls invalidateAll so the first pass writes the counts.
 * setSector, or setVariable with id 29, stores a sector, ORs a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits and, when either is set, converts the five
 * counts to text and writes them. Every method that touches the dirty field does so inside
 * synchronized (this), while mSector itself is written and read without the lock.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

/**
 * Writes the five rating counts of a TalneVoSector into the tooltip. Bit 0x1 marks a sector
 * change and 0x2 a full refresh.
 */
public class TalneVoChartTooltipBindingImpl extends TalneVoChartTooltipBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 6 through 17 for views found by id. Slots 0 to 5 hold the root
        // and the five count views, and the slot count of 18 given to mapBindings must cover all
        // of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 6);
        sViewsWithIds.put(R.id.chartTalneVo, 7);
        sViewsWithIds.put(R.id.tvTotalStocksValue, 8);
        sViewsWithIds.put(R.id.tvTotalStocks, 9);
        sViewsWithIds.put(R.id.tvHeader, 10);
        sViewsWithIds.put(R.id.tvSectorHeader, 11);
        sViewsWithIds.put(R.id.tvStrongBuyLegend, 12);
        sViewsWithIds.put(R.id.tvModerateBuyLegend, 13);
        sViewsWithIds.put(R.id.tvHoldLegend, 14);
        sViewsWithIds.put(R.id.tvModerateSellLegend, 15);
        sViewsWithIds.put(R.id.tvStrongSellLegend, 16);
        sViewsWithIds.put(R.id.barrierLegend, 17);
    }

    public TalneVoChartTooltipBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the root's view tree and fills an 18-entry array, one slot per index
        // used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private TalneVoChartTooltipBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.ImageButton) bindings[6]
            , (com.welmebex.android.ui.customviews.DoughnutChart) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // talneVoMarkerContainer is slot 0, the root view.
        this.talneVoMarkerContainer.setTag(null);
        // Clears the tags on the five count views, which have no entry in sViewsWithIds and were
        // located by mapBindings through them.
        this.tvHold.setTag(null);
        this.tvModerateBuy.setTag(null);
        this.tvModerateSell.setTag(null);
        this.tvStrongBuy.setTag(null);
        this.tvStrongSell.setTag(null);
        // Attaches this binding to the root so a later bind on the same view can return it instead
        // of building another.
        setRootTag(root);
        // Without this pass the count views would keep the layout's own text until the first
        // setSector.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending sector bit is replaced by the full-refresh
            // bit. executeBindings treats the two alike under its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 29 is handled, the same id setSector reports through notifyPropertyChanged. Any
        // other id returns false, and a value of another type makes the cast throw
        // ClassCastException.
        if (29 == variableId) {
            setSector((com.welmebex.android.models.TalneVoSector) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSector(@Nullable com.welmebex.android.models.TalneVoSector Sector) {
        // The field is written before the dirty bit so that the pass scheduled by requestRebind
        // reads the new sector.
        this.mSector = Sector;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about id 29 before the rebind is scheduled.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the bits together under the lock means a setSector arriving
            // mid-pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.models.TalneVoSector sector = mSector;
        java.lang.String tvHoldJavaLangStringValueOfSectorHold = null;
        java.lang.String tvModerateBuyJavaLangStringValueOfSectorModerateBuy = null;
        java.lang.String tvModerateSellJavaLangStringValueOfSectorModerateSell = null;
        java.lang.String tvStrongBuyJavaLangStringValueOfSectorStrongBuy = null;
        java.lang.String tvStrongSellJavaLangStringValueOfSectorStrongSell = null;
        int sectorModerateBuy = 0;
        int sectorStrongSell = 0;
        int sectorHold = 0;
        int sectorStrongBuy = 0;
        int sectorModerateSell = 0;

        // Either bit triggers the same full recompute, since all five texts depend only on the
        // sector.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null sector leaves every count at 0, so each count view shows "0".
            if (sector != null) {
                // read sector.moderateBuy
                sectorModerateBuy = sector.getModerateBuy();
                // read sector.strongSell
                sectorStrongSell = sector.getStrongSell();
                // read sector.hold
                sectorHold = sector.getHold();
                // read sector.strongBuy
                sectorStrongBuy = sector.getStrongBuy();
                // read sector.moderateSell
                sectorModerateSell = sector.getModerateSell();
            }


            // Example: a sector whose moderateBuy is 7 yields "7". A negative count such as -3
            // yields "-3", because Integer.toString keeps the sign.
            tvModerateBuyJavaLangStringValueOfSectorModerateBuy = java.lang.Integer.toString(sectorModerateBuy);
            tvStrongSellJavaLangStringValueOfSectorStrongSell = java.lang.Integer.toString(sectorStrongSell);
            tvHoldJavaLangStringValueOfSectorHold = java.lang.Integer.toString(sectorHold);
            tvStrongBuyJavaLangStringValueOfSectorStrongBuy = java.lang.Integer.toString(sectorStrongBuy);
            tvModerateSellJavaLangStringValueOfSectorModerateSell = java.lang.Integer.toString(sectorModerateSell);


        }
        // Uses the same mask as above, so the strings are always computed before being written.
        // When neither bit is set, the views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHold, tvHoldJavaLangStringValueOfSectorHold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModerateBuy, tvModerateBuyJavaLangStringValueOfSectorModerateBuy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModerateSell, tvModerateSellJavaLangStringValueOfSectorModerateSell);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStrongBuy, tvStrongBuyJavaLangStringValueOfSectorStrongBuy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStrongSell, tvStrongSellJavaLangStringValueOfSectorStrongSell);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since this binding registers no observable fields.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sector
        flag 1 (0x2L): null
    flag mapping end*/
}
