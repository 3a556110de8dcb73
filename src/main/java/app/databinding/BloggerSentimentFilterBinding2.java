/*
 * Binds a blogger sentiment filter to three checkboxes (bearish, bullish and neutral), so each
 * shows whether its enum value is in the filter's selected list. executeBindings reads the
 * filter's selected LiveData and observes it under local id 0. It then passes the current list,
 * with each checkbox's enum, to BindingAdapters.setSelectedEnum. A change to that LiveData comes
 * back through onFieldChange and sets bit 0x1, a new filter sets bit 0x2, and invalidateAll sets
 * bit 0x4. Any of these refreshes the checked states, while the click handlers are attached only
 * on a full invalidation.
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
import com.welmebex.android.models.BloggerSentimentFilterEnum;
import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class BloggerSentimentFilterBinding2 extends BloggerSentimentFilterBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static
	{
		// Only the title view is located by id; the root and the three checkboxes come from the
		// tagged slots 0 to 3.
		sViewsWithIds.put(R.id.tvTitle, 4);
	}

    /**
     * Each checkbox gets its own listener object built around this binding; all three are wired up
     * in executeBindings.
     */
    public final app.databinding.SentimentFilterInverseListener neutralListener = new app.databinding.SentimentFilterInverseListener(this);
    public final app.databinding.GlobalFilterInverseListener bullishListener = new app.databinding.GlobalFilterInverseListener(this);
    public final app.databinding.ExpertsFilterValuesListener bearishListener = new app.databinding.ExpertsFilterValuesListener(this);

	public BloggerSentimentFilterBinding2(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}

	private BloggerSentimentFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (CheckBox) bindings[3], (CheckBox) bindings[1], (CheckBox) bindings[2], (TextView) bindings[4]);
		this.bearishCheck.setTag(null);
		this.bullishCheck.setTag(null);
		this.neutralCheck.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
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
        LiveData sentimentFilterGetSelected = null;
        List sentimentFilterSelectedGetValue = null;
		GlobalFilter sentimentFilter = mSentimentFilter;


        if ((dirtyFlags & 0x7L) != 0) {
                if (sentimentFilter != null) {
                    // read sentimentFilter.selected
                    sentimentFilterGetSelected = sentimentFilter.getSelected();
                }
                // Moves the observer to the current filter's selected LiveData, or drops it when
                // there is none, so later value changes reach onFieldChange with local id 0.
                updateLiveDataRegistration(0, sentimentFilterGetSelected);

                if (sentimentFilterGetSelected != null) {
                       // read sentimentFilter.selected.getValue()
                       sentimentFilterSelectedGetValue = (List) sentimentFilterGetSelected.getValue();
                }
        }
        // Bit 0x4 is set only by invalidateAll, so the click handlers are attached on a full
        // rebind and not on each selection change.
        if ((dirtyFlags & 0x4L) != 0) {
			BindingAdapters.bindCheckBoxClick(this.bearishCheck, bearishListener);
			BindingAdapters.bindCheckBoxClick(this.bullishCheck, bullishListener);
			BindingAdapters.bindCheckBoxClick(this.neutralCheck, neutralListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
			// With no filter or no value yet, the list passed to every adapter is null.
			BindingAdapters.setSelectedEnum(this.bearishCheck, sentimentFilterSelectedGetValue, BloggerSentimentFilterEnum.BEARISH, null, null);
			BindingAdapters.setSelectedEnum(this.bullishCheck, sentimentFilterSelectedGetValue, BloggerSentimentFilterEnum.BULLISH, null, null);
			BindingAdapters.setSelectedEnum(this.neutralCheck, sentimentFilterSelectedGetValue, BloggerSentimentFilterEnum.NEUTRAL, null, null);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, java.lang.Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            // A value of any other type fails this cast with a ClassCastException; ids other than
            // 26 are refused by returning false.
            setSentimentFilter((GlobalFilter.BloggerSentimentFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSentimentFilter(GlobalFilter.BloggerSentimentFilter SentimentFilter) {
        this.mSentimentFilter = SentimentFilter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSentimentFilterSelected((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSentimentFilterSelected(MutableLiveData SentimentFilterSelected, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which reports that a rebind is needed;
        // any other id leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
       /* flag mapping
        flag 0 (0x1L): sentimentFilter.selected
        flag 1 (0x2L): sentimentFilter
        flag 2 (0x4L): null
    flag mapping end*/
}
