/*
 * Binds one ExpertActionFilter to five check boxes: each box's checked state mirrors one of the
 * filter's Boolean LiveData values (initiated, upgraded, downgraded, reiterated, assigned), and
 * each box gets its own callback. Pending work is kept as bits in mDirtyFlags: 0x1 to 0x10 for the
 * five LiveData values, 0x20 for a new action and 0x40 for a full invalidation. setAction,
 * onFieldChange and invalidateAll set bits, and executeBindings takes and clears them under the
 * lock, then refreshes only views whose mask overlaps. The bindings array from mapBindings must
 * hold the root layout at index 0 and the boxes at 1 to 5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.ExpertsFilter;

public final class ExpertActionFilterBinding
extends ExpertActionBinding {
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array; here only
     * tvTitle, at slot 6.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Each callback is created once per binding and attached to its box only in a pass where bit
     * 0x40 is set.
     */
    public final ExpertActionCheckListener mCallback3 = new ExpertActionCheckListener(this);
    public final ExpertsActionListener mCallback4 = new ExpertsActionListener(this);
    public final ExpertsCheckedListener mCallback5 = new ExpertsCheckedListener(this);
    public final ExpertActionCheckListener2 mCallback6 = new ExpertActionCheckListener2(this);
    public final CheckedChangeListener mCallback2 = new CheckedChangeListener(this);
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x40, so
     * the first executeBindings attaches the listeners and reads all five LiveData values.
     */
    public long mDirtyFlags = -1L;
    public final CheckBox mboundView1;
    public final CheckBox mboundView2;
    public final CheckBox mboundView3;
    public final CheckBox mboundView4;
    public final CheckBox mboundView5;

    static {
        VIEW_IDS.put(R.id.tvTitle, 6);
    }

    public ExpertActionFilterBinding(View view, DataBindingComponent dataBindingComponent) {
        // Seven slots: the root at 0, the five check boxes at 1 to 5 and tvTitle at 6 through
        // VIEW_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, VIEW_IDS));
    }

    private ExpertActionFilterBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void setAction(ExpertsFilter.ExpertActionFilter action) {
        this.mAction = action;
        synchronized (this) {
            // Bit 0x20 is in all five LiveData masks, so a new action re-registers and re-reads
            // all five values, but without 0x40 the listeners are not attached again.
            this.mDirtyFlags |= 0x20L;
        }
        // 26 is the same variable id that setVariable accepts, so observers of that property hear
        // about the new action.
        this.notifyPropertyChanged(26);
        // requestRebind schedules executeBindings rather than running it now, so several setters
        // in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the bits in one locked step means a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ExpertsFilter.ExpertActionFilter action = this.mAction;
        boolean reiterated;
        boolean assigned;
        boolean downgraded;
        boolean upgraded;
        boolean initiated;
        // 0x7F covers all seven bits; with none set every value stays false, but no setChecked
        // below runs either, since each is guarded by a bit.
        if ((dirtyFlags & 0x7FL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                // A null action gives a null LiveData; registering null drops any observer in slot
                // 0, and safeUnbox turns the missing value into false, leaving the box unchecked.
                LiveData actionReiterated = action != null ? action.getReiterated() : null;
                // Slot 0 must match case 0 in onFieldChange, which sets bit 0x1; 0x1 lies in the
                // mask 0x61 above, so the next pass re-reads this value.
                this.updateLiveDataRegistration(0, actionReiterated);
                reiterated = ViewDataBinding.safeUnbox(actionReiterated != null ? (Boolean) actionReiterated.getValue() : null);
            } else {
                reiterated = false;
            }
            // Slots 1 to 4 repeat the pattern: assigned 0x2, downgraded 0x4, upgraded 0x8,
            // initiated 0x10, each combined with 0x60 so a new action or full invalidation also
            // reads them.
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData actionAssigned = action != null ? action.getAssigned() : null;
                this.updateLiveDataRegistration(1, actionAssigned);
                assigned = ViewDataBinding.safeUnbox(actionAssigned != null ? (Boolean) actionAssigned.getValue() : null);
            } else {
                assigned = false;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData actionDowngraded = action != null ? action.getDowngraded() : null;
                this.updateLiveDataRegistration(2, actionDowngraded);
                downgraded = ViewDataBinding.safeUnbox(actionDowngraded != null ? (Boolean) actionDowngraded.getValue() : null);
            } else {
                downgraded = false;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData actionUpgraded = action != null ? action.getUpgraded() : null;
                this.updateLiveDataRegistration(3, actionUpgraded);
                upgraded = ViewDataBinding.safeUnbox(actionUpgraded != null ? (Boolean) actionUpgraded.getValue() : null);
            } else {
                upgraded = false;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                LiveData actionInitiated = action != null ? action.getInitiated() : null;
                this.updateLiveDataRegistration(4, actionInitiated);
                initiated = ViewDataBinding.safeUnbox(actionInitiated != null ? (Boolean) actionInitiated.getValue() : null);
            } else {
                initiated = false;
            }
        } else {
            reiterated = false;
            assigned = false;
            downgraded = false;
            upgraded = false;
            initiated = false;
        }
        // Example: only initiated changes, onFieldChange sets 0x10, so dirtyFlags is 0x10; only
        // the 0x70 read and this 0x70 write match, and only box 1 is touched.
        if ((dirtyFlags & 0x70L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, initiated);
        }
        // Attached on full invalidation only: box 1 gets mCallback3, box 2 mCallback4, box 3
        // mCallback5, box 4 mCallback6 and box 5 mCallback2, all in the inverse-binding slot with
        // null as the plain checked-change listener.
        if ((dirtyFlags & 0x40L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, null, this.mCallback3);
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, this.mCallback4);
            CompoundButtonBindingAdapter.setListeners(this.mboundView3, null, this.mCallback5);
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, null, this.mCallback6);
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, null, this.mCallback2);
        }
        // Box order differs from LiveData order (box 2 upgraded, 3 downgraded, 4 reiterated, 5
        // assigned); each write uses the same mask as the read that fills its value, otherwise the
        // false default would be pushed to the box.
        if ((dirtyFlags & 0x68L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, upgraded);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, downgraded);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, reiterated);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, assigned);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the initial all-ones value, counts as pending.
        synchronized (this) {
            long l = this.mDirtyFlags;
            if (l == 0L) return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone lies in every mask, so it is enough for a
            // complete pass.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                MutableLiveData actionInitiated = (MutableLiveData) object;
                if (n2 != 0) return false;
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 3: {
                MutableLiveData actionUpgraded = (MutableLiveData) object;
                if (n2 != 0) return false;
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 2: {
                MutableLiveData actionDowngraded = (MutableLiveData) object;
                if (n2 != 0) return false;
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 1: {
                MutableLiveData actionAssigned = (MutableLiveData) object;
                if (n2 != 0) return false;
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 0: {
                MutableLiveData actionReiterated = (MutableLiveData) object;
                if (n2 != 0) return false;
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Only variable 26, the action, is accepted; other ids return false so the caller can tell
        // the variable does not belong to this layout.
        if (26 != n) return false;
        this.setAction((ExpertsFilter.ExpertActionFilter)object);
        return true;
    }
}
