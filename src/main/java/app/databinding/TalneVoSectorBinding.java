/*
 * Binds a TalneVoSector to five count text views, writing each rating count as a decimal string.
 * setSector sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots and clears
 * those bits, and if either is set it reads all five counts and updates every count view together.
 * The close button, chart, total and header views are only handed to the base class and are not
 * set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmebex.android.R;
import com.welmebex.android.models.TalneVoSector;
import com.welmebex.android.ui.customviews.DoughnutChart;

/**
 * Binding for the top-stocks sector layout. It shows the five rating counts of one TalneVoSector
 * and observes no fields.
 */
public final class TalneVoSectorBinding extends SectorBindingBase  {

    /**
     * Maps unbound view ids to slots 6 to 17; slots 0 to 5 hold the container and the five count
     * views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public TalneVoSectorBinding(View root, DataBindingComponent bindingComponent) {
        // Eighteen slots cover indices 0 to 17.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private TalneVoSectorBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Along with the bound views, the base class receives the close button (6), chart (7),
        // total value (8) and sector header (11) from the id map.
        super(bindingComponent, root,
            (ImageView) bindings[6],
            (DoughnutChart) bindings[7],
            (ConstraintLayout) bindings[0],
            (TextView) bindings[3],
            (TextView) bindings[2],
            (TextView) bindings[4],
            (TextView) bindings[11],
            (TextView) bindings[1],
            (TextView) bindings[5],
            (TextView) bindings[8]);
        // Clears the tags mapBindings used on the six bound views before the root is tagged with
        // this binding.
        this.container.setTag(null);
        this.holdValue.setTag(null);
        this.strongBuyValue.setTag(null);
        this.moderateBuyValue.setTag(null);
        this.moderateSellValue.setTag(null);
        this.strongSellValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and lies inside the 0x3 mask, so the first pass
                // writes the counts even before setSector, showing "0" for each.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 63 is handled; other ids return false.
        if (63 == variableId) {
            setSector((TalneVoSector) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSector(@Nullable TalneVoSector Sector) {
        this.mSector = Sector;
        synchronized(this) {
            // 0x1 marks the sector variable changed, so the next pass re-reads the counts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so a change inside a sector already set shows
        // only after setSector or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        TalneVoSector sector = mSector;
        // Both bits share one mask, so any change re-reads all five counts rather than just one.
        long sectorDirtyFlags = dirtyFlags & 0x3L;
        String strongBuyText;
        String strongSellText;
        String holdText;
        String moderateSellText;
        String moderateBuyText;

        if (sectorDirtyFlags != 0) {
            int strongBuy;
            int strongSell;
            int hold;
            int moderateSell;
            int moderateBuy;
            // A null sector shows 0 for every count instead of leaving old text in place.
            if (sector != null) {
                strongBuy = sector.getStrongBuy();
                strongSell = sector.getStrongSell();
                hold = sector.getHold();
                moderateSell = sector.getModerateSell();
                moderateBuy = sector.getModerateBuy();
            }
            else {
                strongBuy = 0;
                strongSell = 0;
                hold = 0;
                moderateBuy = 0;
                moderateSell = 0;
            }
            // Example: a strongBuy count of 12 becomes "12"; a negative count keeps its minus
            // sign.
            strongBuyText = Integer.toString(strongBuy);
            strongSellText = Integer.toString(strongSell);
            holdText = Integer.toString(hold);
            moderateSellText = Integer.toString(moderateSell);
            moderateBuyText = Integer.toString(moderateBuy);
        }
        else {
            strongBuyText = null;
            strongSellText = null;
            holdText = null;
            moderateBuyText = null;
            moderateSellText = null;
        }
        // The null strings from the else branch are never applied, because these setters are
        // guarded by the same mask.
        if (sectorDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.holdValue, holdText);
            TextViewBindingAdapter.setText(this.strongBuyValue, strongBuyText);
            TextViewBindingAdapter.setText(this.moderateBuyValue, moderateBuyText);
            TextViewBindingAdapter.setText(this.moderateSellValue, moderateSellText);
            TextViewBindingAdapter.setText(this.strongSellValue, strongSellText);
        }
    }
}
