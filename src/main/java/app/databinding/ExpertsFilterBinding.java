/*
 * Binds an experts position filter to three checkboxes: the first mirrors the buy LiveData, the
 * second the hold LiveData and the third the sell LiveData. Each value is read as a Boolean, and
 * null counts as unchecked. Each LiveData is observed under its own local id (hold 0, sell 1, buy
 * 2), and a change sets only that field's dirty bit, so executeBindings refreshes just the
 * matching checkbox. Setting a new filter sets bit 0x8 and invalidateAll sets bit 0x10; both
 * refresh all three boxes, and the checked-change listeners are attached only on invalidateAll.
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

public final class ExpertsFilterBinding extends PositionFilterBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static
	{
		// Only the title is found by id; the root and the three checkboxes come from the tagged
		// slots 0 to 3.
		sViewsWithIds.put(R.id.tvTitle, 4);
	}

    public final android.widget.CheckBox firstCheckBox;
    public final android.widget.CheckBox secondCheckBox;
    public final android.widget.CheckBox thirdCheckBox;
    /**
     * One listener per checkbox, each built around this binding and attached in executeBindings
     * under bit 0x10.
     */
    public final app.databinding.PositionFilterCheckedListener firstListener = new app.databinding.PositionFilterCheckedListener(this);
    public final app.databinding.PositionFilterInverseListener2 thirdListener = new app.databinding.PositionFilterInverseListener2(this);
    public final app.databinding.PositionFilterInverseListener secondListener = new app.databinding.PositionFilterInverseListener(this);

	public ExpertsFilterBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}

	private ExpertsFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass takes no views here, so this class keeps the three checkboxes in its own
		// fields.
		super(bindingComponent, root);
		((LinearLayout) bindings[0]).setTag(null);
		this.firstCheckBox = (CheckBox) bindings[1];
		this.firstCheckBox.setTag(null);
		this.secondCheckBox = (CheckBox) bindings[2];
		this.secondCheckBox.setTag(null);
		this.thirdCheckBox = (CheckBox) bindings[3];
		this.thirdCheckBox.setTag(null);
		setRootTag(root);
        invalidateAll();
	}

	@Override
	public final void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData positionFilterHoldValueGetValue = null;
        LiveData positionFilterSellValueGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPositionFilterSellValueGetValue = false;
        LiveData positionFilterValueGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPositionFilterHoldValueGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPositionFilterValueGetValue = false;
		ExpertsFilter.PositionFilter positionFilter = mPositionFilter;


        // Mask 0x1f is the union of every bit; each inner mask combines one LiveData bit with the
        // filter bit 0x8 and the full-rebind bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10 | 0x08 | 0x01. For example, a hold change alone sets 0x1, so only this
            // block and the second checkbox's update run, and the sell and buy blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (positionFilter != null) {
                    // read positionFilter.hold
                    positionFilterHoldValueGetValue = positionFilter.getHold();
                }
                // Registering on every pass moves the observer to the current filter's hold
                // LiveData, or removes it when there is no filter.
                updateLiveDataRegistration(0, positionFilterHoldValueGetValue);


                // safeUnbox turns a null Boolean into false, so an empty LiveData leaves the
                // checkbox unchecked.
                if (positionFilterHoldValueGetValue != null) {
                    // read positionFilter.hold.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxPositionFilterHoldValueGetValue = ViewDataBinding.safeUnbox((Boolean) positionFilterHoldValueGetValue.getValue());
                }
            }

            // 0x1a pairs the sell bit 0x2 with 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (positionFilter != null) {
                    // read positionFilter.sell
                    positionFilterSellValueGetValue = positionFilter.getSell();
                }
                updateLiveDataRegistration(1, positionFilterSellValueGetValue);


                if (positionFilterSellValueGetValue != null) {
                    // read positionFilter.sell.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxPositionFilterSellValueGetValue = ViewDataBinding.safeUnbox((Boolean) positionFilterSellValueGetValue.getValue());
                }
            }

            // 0x1c pairs the buy bit 0x4 with 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (positionFilter != null) {
                    // read positionFilter.buy
                    positionFilterValueGetValue = positionFilter.getBuy();
                }
                updateLiveDataRegistration(2, positionFilterValueGetValue);


                if (positionFilterValueGetValue != null) {
                    // read positionFilter.buy.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxPositionFilterValueGetValue = ViewDataBinding.safeUnbox((Boolean) positionFilterValueGetValue.getValue());
                }
            }
        }
        // The view updates use the same three masks, so each checkbox is written only when the
        // value it shows was recomputed above.
        if ((dirtyFlags & 0x1cL) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, androidxDatabindingViewDataBindingSafeUnboxPositionFilterValueGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
			// No OnCheckedChangeListener is passed; each box gets only its own change listener.
			CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, null, firstListener);
			CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, null, secondListener);
			CompoundButtonBindingAdapter.setListeners(this.thirdCheckBox, null, thirdListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, androidxDatabindingViewDataBindingSafeUnboxPositionFilterHoldValueGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.thirdCheckBox, androidxDatabindingViewDataBindingSafeUnboxPositionFilterSellValueGetValue);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which every mask above includes, so a full invalidation
                // recomputes all three values and reattaches the listeners.
                mDirtyFlags = 0x10L;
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
    public final boolean setVariable(int variableId, java.lang.Object variable) {
        boolean variableSet = true;
        // Ids other than 26 return false; a value of another type fails the cast.
        if (26 == variableId) {
            setPositionFilter((ExpertsFilter.PositionFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPositionFilter(ExpertsFilter.PositionFilter PositionFilter) {
        this.mPositionFilter = PositionFilter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // The local id selects the LiveData that changed (0 hold, 1 sell, 2 buy), matching the ids
        // passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangePositionFilterHold((MutableLiveData) object, fieldId);
            case 1 :
                return onChangePositionFilterSell((MutableLiveData) object, fieldId);
            case 2 :
                return onChangePositionFilterBuy((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePositionFilterHold(MutableLiveData PositionFilterHold, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the bit and reports that a rebind is needed; other ids are
            // ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePositionFilterSell(MutableLiveData PositionFilterSell, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePositionFilterBuy(MutableLiveData PositionFilterBuy, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
       /* flag mapping
        flag 0 (0x1L): positionFilter.hold
        flag 1 (0x2L): positionFilter.sell
        flag 2 (0x4L): positionFilter.buy
        flag 3 (0x8L): positionFilter
        flag 4 (0x10L): null
    flag mapping end*/
}
