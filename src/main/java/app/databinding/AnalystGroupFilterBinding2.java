/*
 * Binds a radio group of two buttons to a GlobalSingleChoiceFilter's live data in both directions,
 * and tracks pending work in a bit mask. setFilter, live-data changes and invalidateAll each set a
 * bit and request a rebind. executeBindings later takes the mask under a lock, clears it, and
 * redoes only the steps those bits cover. On the first pass it tags the buttons with ALL and BEST
 * and attaches groupListener, which writes the user's choice back into the filter's live data; any
 * pass with a bit set re-reads the live data and checks the matching button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.AnalystGroupFilterEnum;
import com.welmebex.android.models.GlobalSingleChoiceFilter;

/**
 * Radio group binding for choosing the analyst group filter (all analysts or best analysts).
 */
@SuppressWarnings("unchecked")
public final class AnalystGroupFilterBinding2 extends AnalystGroupFilterBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives the untagged tvTitle view slot 4; slots 0 to 3 come from the layout's binding tags,
     * which is why mapBindings is asked for 5 slots.
     */
    public static final SparseIntArray sIds = new SparseIntArray();
    static {
        sIds.put(R.id.tvTitle,  4);
    }
    /**
     * Handed to the radio group in executeBindings; it keeps this binding so it can read
     * groupRadio and filter when the checked button changes.
     */
    public final GlobalSingleChoiceListener groupListener = new GlobalSingleChoiceListener(this);

    /**
     * Bits: 0x1 the observed live data changed, 0x2 a new filter was set, 0x4 full rebind. It
     * starts at -1, but the constructor's invalidateAll replaces that with 0x4.
     */
    public long dirtyFlags = -1;

    public AnalystGroupFilterBinding2(@NonNull final View value, @Nullable final DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns views by slot: 0 the root LinearLayout,
        // 1 the radio group, 2 and 3 the buttons, 4 tvTitle.
        this(bindingComponent, value, mapBindings(bindingComponent, value, 5, sIncludes, sIds));
    }

    private AnalystGroupFilterBinding2(final DataBindingComponent bindingComponent, final View value, final Object[] bindings) {
        super(bindingComponent, value,
            (RadioButton) bindings[2],
            (RadioButton) bindings[3],
            (RadioGroup) bindings[1]);
        final TextView tvTitle = (TextView) bindings[4];
        final LinearLayout linearLayout = (LinearLayout) bindings[0];
        // Clears the binding tags mapBindings read, then stores this binding on the root view.
        linearLayout.setTag(null);
        this.groupOne.setTag(null);
        this.groupTwo.setTag(null);
        this.groupRadio.setTag(null);
        this.setRootTag(value);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone makes executeBindings run every step, so
            // it covers any bits already pending.
            dirtyFlags = 0x4;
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
    public final boolean setVariable(final int variableId, @Nullable final Object obj) {
        boolean variableSet = true;
        // 26 is the only id accepted, and it is the same id setFilter announces; any other id
        // returns false.
        if (26 == variableId) {
            setFilter((GlobalSingleChoiceFilter.AnalystGroupFilter) obj);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFilter(@Nullable final GlobalSingleChoiceFilter.AnalystGroupFilter filter) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // filter.
        this.filter = filter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,  final int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings through
        // updateLiveDataRegistration(0, ...); other slots report no change.
        switch (localFieldId) {
            case 0: {
                return onChangeFilterLiveData((MutableLiveData<AnalystGroupFilterEnum>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Returning true makes the base class request a rebind; only 0x1 is added, so the one-time
     * radio setup is not repeated.
     */
    private boolean onChangeFilterLiveData(final MutableLiveData<AnalystGroupFilterEnum> filterLiveData, final int fieldId) {
        switch (fieldId) {
            // 0 means the whole observable changed
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // The mask is read and cleared in one locked step, so changes that arrive while views
            // update set new bits for the next pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        LiveData filterLiveData = null;
        GlobalSingleChoiceFilter filter = this.filter;
        AnalystGroupFilterEnum filterLiveDataGetValue = null;
        // Any of the three bits means the selection is recomputed. For example, a later setFilter
        // leaves 0x2: 0x2 & 0x7 is non-zero, so the selection refreshes, while 0x2 & 0x4 is zero,
        // so the radio setup is skipped.
        long dirtyFlagsFilterRootAll = (dirtyFlagsLocal & 0x7L);

        if (dirtyFlagsFilterRootAll != 0) {
            // read filter != null ? filter.liveData : null
            filterLiveData = filter != null ? filter.getLiveData() : null;
            // Moves observation to the current filter's live data; with no filter, null is passed
            // and the value read below stays null.
            updateLiveDataRegistration(0, filterLiveData);
            // read filter.liveData.getValue()
            filterLiveDataGetValue = filterLiveData != null ? (AnalystGroupFilterEnum) filterLiveData.getValue() : null;
        }
        // On the first pass this runs before the selection below, so the buttons get ALL and BEST
        // and the listener is attached before any value is selected.
        if ((dirtyFlagsLocal & 0x4L) != 0) {
            com.welmebex.android.ui.BindingAdapters.setRadioEnum(this.groupOne, AnalystGroupFilterEnum.ALL, null);
            com.welmebex.android.ui.BindingAdapters.setRadioEnum(this.groupTwo, AnalystGroupFilterEnum.BEST, null);
            com.welmebex.android.ui.BindingAdapters.radioEnumChecked(this.groupRadio, groupListener);
        }
        if (dirtyFlagsFilterRootAll != 0) {
            // A null value is passed on as is when there is no filter or the live data holds
            // nothing.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedRadioEnum(this.groupRadio, filterLiveDataGetValue);
        }
    }
}
