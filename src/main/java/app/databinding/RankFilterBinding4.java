/*
 * Binds six rank checkboxes (not ranked, then one to five stars) to the list held in a rank
 * filter's selected LiveData. Each box gets its own click listener on the full refresh. Every pass
 * that sees a new filter or a new list pushes that list to all six boxes, each with its
 * RankFilterEnum value. Changes reach executeBindings only as bits in dirtyFlags, which the setter
 * and the LiveData callback set before a rebind is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.models.RankFilterEnum;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class RankFilterBinding4 extends RankFilterBinding {
    /**
     * Six listener objects, one per checkbox, each built with this binding. They are created once
     * in the constructor and reused on every pass.
     */
    public final GlobalFilterListenerB notRankedListener;
    public final GlobalFilterListener2 oneStarListener;
    public final NegativeFilterInverseListener twoStarListener;
    public final GlobalFilterListListener3 threeStarListener;
    public final RankFilter4Listener fourStarListener;
    public final HoldingsFilterChangeListener fiveStarListener;
    /**
     * Bits: 1 selected LiveData changed, 2 rankFilter set, 4 full refresh.
     */
    public long dirtyFlags;
    public final CheckBox oneStarCheckBox;
    public final CheckBox twoStarCheckBox;
    public final CheckBox threeStarCheckBox;
    public final CheckBox fourStarCheckBox;
    public final CheckBox fiveStarCheckBox;
    /**
     * Maps the title view's id to slot 7 so that mapBindings returns it, even though nothing here
     * binds to it.
     */
    public static final SparseIntArray sViewIds;


    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 7);
    }

    public RankFilterBinding4(View view, DataBindingComponent dataBindingComponent) {
        // 8 is the slot count: 0 the root LinearLayout, 1 the not-ranked box passed to the base
        // class, 2 to 6 the one- to five-star boxes, and 7 the title.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewIds));
    }

    private RankFilterBinding4(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (CheckBox) objArr[1]);
        this.notRankedListener = new GlobalFilterListenerB(this);
        this.oneStarListener = new GlobalFilterListener2(this);
        this.twoStarListener = new NegativeFilterInverseListener(this);
        this.threeStarListener = new GlobalFilterListListener3(this);
        this.fourStarListener = new RankFilter4Listener(this);
        this.fiveStarListener = new HoldingsFilterChangeListener(this);
        // -1 marks everything dirty until invalidateAll below narrows it to bit 4.
        this.dirtyFlags = -1L;
        TextView titleView = (TextView) objArr[7];
        this.checkBox.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        CheckBox checkBox2 = (CheckBox) objArr[2];
        this.oneStarCheckBox = checkBox2;
        checkBox2.setTag(null);
        CheckBox checkBox3 = (CheckBox) objArr[3];
        this.twoStarCheckBox = checkBox3;
        checkBox3.setTag(null);
        CheckBox checkBox4 = (CheckBox) objArr[4];
        this.threeStarCheckBox = checkBox4;
        checkBox4.setTag(null);
        CheckBox checkBox5 = (CheckBox) objArr[5];
        this.fourStarCheckBox = checkBox5;
        checkBox5.setTag(null);
        CheckBox checkBox6 = (CheckBox) objArr[6];
        this.fiveStarCheckBox = checkBox6;
        checkBox6.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setRankFilter(GlobalFilter.RankFilter rankFilter) {
        this.mRankFilter = rankFilter;
        synchronized (this) {
            // Bit 2 is in mask 7, so the checkbox states refresh, but the click listeners, which
            // need bit 4, are left as they are.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        LiveData liveData;
        List value;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Worked case: setRankFilter gives j = 2, and 2 & 7 re-reads the list and re-checks the
        // boxes. Because 2 & 4 is 0, the listeners are not re-attached.
        GlobalFilter rankFilter = this.mRankFilter;
        if ((j & 7) != 0) {
            if (rankFilter != null) {
                liveData = rankFilter.getSelected();
            } else {
                liveData = null;
            }
            // Slot 0 now follows the current filter's selected LiveData. With no filter, null is
            // registered and the previous observer is released.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                // The list stays null when the filter, its LiveData or its value is missing, and
                // that null is passed to every box below.
                value = (List) liveData.getValue();
            } else {
                value = null;
            }
        } else {
            value = null;
        }
        if ((j & 4) != 0) {
            // Runs only on bit 4, which invalidateAll sets, so the listeners are attached on a
            // full refresh rather than each time the list changes.
            BindingAdapters.bindCheckBoxClick(this.checkBox, this.notRankedListener);
            BindingAdapters.bindCheckBoxClick(this.oneStarCheckBox, this.oneStarListener);
            BindingAdapters.bindCheckBoxClick(this.twoStarCheckBox, this.twoStarListener);
            BindingAdapters.bindCheckBoxClick(this.threeStarCheckBox, this.threeStarListener);
            BindingAdapters.bindCheckBoxClick(this.fourStarCheckBox, this.fourStarListener);
            BindingAdapters.bindCheckBoxClick(this.fiveStarCheckBox, this.fiveStarListener);
        }
        if ((j & 7) != 0) {
            // Each box receives the same list with its own enum constant, so a single list updates
            // all six boxes in one pass.
            BindingAdapters.setSelectedEnum(this.checkBox, value, RankFilterEnum.NOT_RANKED, null, null);
            BindingAdapters.setSelectedEnum(this.oneStarCheckBox, value, RankFilterEnum.ONE_STAR, null, null);
            BindingAdapters.setSelectedEnum(this.twoStarCheckBox, value, RankFilterEnum.TWO_STAR, null, null);
            BindingAdapters.setSelectedEnum(this.threeStarCheckBox, value, RankFilterEnum.THREE_STAR, null, null);
            BindingAdapters.setSelectedEnum(this.fourStarCheckBox, value, RankFilterEnum.FOUR_STAR, null, null);
            BindingAdapters.setSelectedEnum(this.fiveStarCheckBox, value, RankFilterEnum.FIVE_STAR, null, null);
        }
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only observer slot 0 exists here, so a change reported on any other slot is ignored.
        if (i != 0) {
            return false;
        }
        return onChangeRankFilterSelected((MutableLiveData) obj, i2);
    }

    private boolean onChangeRankFilterSelected(MutableLiveData mutableLiveData, int i) {
        // Field id 0 marks bit 1 and returns true so that ViewDataBinding requests a rebind. Other
        // ids change nothing.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Variable id 26 is the rank filter. Other ids return false, and a value of another type
        // throws ClassCastException.
        if (26 == i) {
            setRankFilter((GlobalFilter.RankFilter) obj);
            return true;
        }
        return false;
    }
}
