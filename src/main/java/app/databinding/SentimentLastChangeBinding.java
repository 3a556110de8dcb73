/*
 * Keeps a two-button radio group and a last-change filter in step in both directions. Setting the
 * filter, or a change in its LiveData, sets a bit and requests a rebind. executeBindings then
 * clears the bits, reads the current enum and selects the matching button. On the full refresh it
 * also gives each button its enum value and attaches the choice listener to the group.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalSingleChoiceFilter;
import com.welmebex.android.models.IxnoZaLastChangeEnum;
import com.welmebex.android.ui.BindingAdapters;

/**
 * Binds two radio buttons to a single-choice filter over IxnoZaLastChangeEnum. The
 * checked button follows the filter's LiveData, and user choices flow back through the listener.
 */
public final class SentimentLastChangeBinding extends IxnoZaFilterBinding2 {
    /**
     * Created once in the constructor and attached to the radio group on each full refresh.
     */
    public final IxnoZaChoiceListener listener;
    /**
     * Bits: 1 filter LiveData changed, 2 filter set, 4 full refresh.
     */
    public long dirtyFlags;
    public static final SparseIntArray sViewIds;


    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Slot 3 holds the title view so that mapBindings finds it. The four-slot array is 0 the
        // group, 1 and 2 the buttons, and 3 the title.
        sparseIntArray.put(R.id.tvTitle, 3);
    }

    public SentimentLastChangeBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewIds));
    }

    private SentimentLastChangeBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (RadioButton) objArr[1], (RadioButton) objArr[2], (RadioGroup) objArr[0]);
        this.listener = new IxnoZaChoiceListener(this);
        this.dirtyFlags = -1L;
        TextView titleView = (TextView) objArr[3];
        this.radioBullish.setTag(null);
        this.radioBearish.setTag(null);
        this.radioGroup.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setFilter(GlobalSingleChoiceFilter.IxnoZaLastChange ixnoZaLastChange) {
        this.mFilter = ixnoZaLastChange;
        synchronized (this) {
            // Bit 2 is in mask 7, so the selection refreshes, but the button values and the
            // listener, which need bit 4, are left alone.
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
        IxnoZaLastChangeEnum ixnoZaLastChangeEnum;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GlobalSingleChoiceFilter ixnoZaLastChange = this.mFilter;
        IxnoZaLastChangeEnum ixnoZaLastChangeEnum2 = null;
        if ((7 & j) != 0) {
            if (ixnoZaLastChange != null) {
                liveData = ixnoZaLastChange.getLiveData();
            } else {
                liveData = null;
            }
            // Slot 0 follows the current filter's LiveData, and registering null when no filter is
            // set releases the old observer.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                ixnoZaLastChangeEnum = (IxnoZaLastChangeEnum) liveData.getValue();
            } else {
                ixnoZaLastChangeEnum = null;
            }
            // A null enum stays null, so setSelectedRadioEnum below receives null when the filter,
            // its LiveData or its value is missing.
            if (ixnoZaLastChangeEnum != null) {
                ixnoZaLastChangeEnum2 = ixnoZaLastChangeEnum;
            }
        }
        if ((4 & j) != 0) {
            // radioBullish carries LAST_SEVEN_DAYS and radioBearish LAST_THIRTY_DAYS. This runs
            // before the selection below, so on the first pass both buttons already hold their
            // values when the group's selection is set.
            BindingAdapters.setRadioEnum(this.radioBullish, IxnoZaLastChangeEnum.LAST_SEVEN_DAYS, null);
            BindingAdapters.setRadioEnum(this.radioBearish, IxnoZaLastChangeEnum.LAST_THIRTY_DAYS, null);
            BindingAdapters.radioEnumChecked(this.radioGroup, this.listener);
        }
        if ((j & 7) != 0) {
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedRadioEnum(this.radioGroup, ixnoZaLastChangeEnum2);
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
        // Only observer slot 0 is used, and other slots return false.
        if (i != 0) {
            return false;
        }
        return onChangeFilterLiveData((MutableLiveData) obj, i2);
    }

    private boolean onChangeFilterLiveData(MutableLiveData mutableLiveData, int i) {
        // Field id 0 marks bit 1 and returns true so that ViewDataBinding requests a rebind.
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
        // Variable id 26 takes the filter. Other ids return false, and a wrong type throws
        // ClassCastException.
        if (26 == i) {
            setFilter((GlobalSingleChoiceFilter.IxnoZaLastChange) obj);
            return true;
        }
        return false;
    }
}
