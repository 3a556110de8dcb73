/*
 * Concrete binding for a layout of five check boxes, each standing for one
 * TopScoreSinceFilterGlobalEnum value of a TopScoreSinceFilter variable. executeBindings observes
 * the filter's selected LiveData and hands its list to setSelectedEnum for every box, so the boxes
 * follow the model; changes made in the view flow back through the five per-box listeners,
 * attached on a full invalidation. Dirty bit 0x1 marks a new selected value, 0x2 a new filter and
 * 0x4 a full invalidation; all flag updates take the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.models.TopScoreSinceFilterGlobalEnum;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class TopScoreSinceFilterBinding extends TopScoreSinceBinding {

    /**
     * tvTitle, in slot 6, is the only id-only view; slot 0 is the root and slots 1 to 5 are the
     * tagged check boxes.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 6);
    }
    // views
    @NonNull
    public final CheckBox mboundView1;
    @NonNull
    public final CheckBox mboundView2;
    @NonNull
    public final CheckBox mboundView3;
    @NonNull
    public final CheckBox mboundView4;
    @NonNull
    public final CheckBox mboundView5;
    // listeners for the checked state of the check boxes
    public final RatingFilterChangeListener mboundView1androidCheckedAttrChanged = new RatingFilterChangeListener(this);
    public final InsiderFilterListListener mboundView2androidCheckedAttrChanged = new InsiderFilterListListener(this);
    public final SecondaryFilterListener mboundView3androidCheckedAttrChanged = new SecondaryFilterListener(this);
    public final AnalystFilterChangeListener mboundView4androidCheckedAttrChanged = new AnalystFilterChangeListener(this);
    public final FilterListListenerAlt mboundView5androidCheckedAttrChanged = new FilterListListenerAlt(this);

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public TopScoreSinceFilterBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the root, five boxes and the title.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private TopScoreSinceFilterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base binding receives no views; this class keeps the boxes itself.
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        // Slots 1 to 5 pair with LAST_24_HRS, LAST_WEEK, LAST_1_2_WEEKS, LAST_2_4_WEEKS and
        // MORE_THAN_4_WEEKS in executeBindings; each tag is cleared once the view is found.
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone both attaches the listeners and, being inside the 0x7 mask, reads
                // the selection on the next pass.
                mDirtyFlags = 0x4L;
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
        // 26 is the id of the topScoreSince variable; other ids return false.
        if (26 == variableId) {
            setTopScoreSince((GlobalFilter.TopScoreSinceFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopScoreSince(@Nullable GlobalFilter.TopScoreSinceFilter TopScoreSince) {
        this.mTopScoreSince = TopScoreSince;
        synchronized(this) {
            // Bit 0x2 makes executeBindings read selected from the new filter and update all five
            // boxes, without re-attaching listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selected LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTopScoreSinceSelected((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopScoreSinceSelected(MutableLiveData TopScoreSinceSelected, int fieldId) {
        // fieldId 0 is the whole-value change; it marks bit 0x1 so the boxes are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes during binding set fresh bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<TopScoreSinceFilterGlobalEnum> androidxDatabindingViewDataBindingSafeUnboxTopScoreSinceSelected = null;
        LiveData<List<TopScoreSinceFilterGlobalEnum>> topScoreSinceSelected = null;
        GlobalFilter.TopScoreSinceFilter topScoreSince = this.mTopScoreSince;

        if ((dirtyFlags & 0x7L) != 0) {
                if (topScoreSince != null) {
                    // read topScoreSince.selected
                    topScoreSinceSelected = topScoreSince.getSelected();
                }
                // Replaces the observed LiveData in slot 0; with no filter it registers null, so a
                // previous filter's list stops driving the boxes.
                updateLiveDataRegistration(0, topScoreSinceSelected);

                // The list stays null when there is no filter, no LiveData or no value yet, and
                // that null is still passed to every box.
                if (topScoreSinceSelected != null) {
                    // read topScoreSince.selected.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxTopScoreSinceSelected = topScoreSinceSelected.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only under 0x4, so each box gets its listener on the first pass and after
            // invalidateAll, not on every selection change.
            BindingAdapters.bindCheckBoxClick(this.mboundView1, mboundView1androidCheckedAttrChanged);
            BindingAdapters.bindCheckBoxClick(this.mboundView2, mboundView2androidCheckedAttrChanged);
            BindingAdapters.bindCheckBoxClick(this.mboundView3, mboundView3androidCheckedAttrChanged);
            BindingAdapters.bindCheckBoxClick(this.mboundView4, mboundView4androidCheckedAttrChanged);
            BindingAdapters.bindCheckBoxClick(this.mboundView5, mboundView5androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Every box gets the same list and the one value it stands for; a new list arriving
            // through bit 0x1 updates all five at once.
            BindingAdapters.setSelectedEnum(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxTopScoreSinceSelected, TopScoreSinceFilterGlobalEnum.LAST_24_HRS, 
                    null, null);
            BindingAdapters.setSelectedEnum(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxTopScoreSinceSelected, TopScoreSinceFilterGlobalEnum.LAST_WEEK, 
                    null, null);
            BindingAdapters.setSelectedEnum(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxTopScoreSinceSelected, TopScoreSinceFilterGlobalEnum.LAST_1_2_WEEKS, 
                    null, null);
            BindingAdapters.setSelectedEnum(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxTopScoreSinceSelected, TopScoreSinceFilterGlobalEnum.LAST_2_4_WEEKS, 
                    null, null);
            BindingAdapters.setSelectedEnum(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxTopScoreSinceSelected, TopScoreSinceFilterGlobalEnum.MORE_THAN_4_WEEKS, 
                    null, null);
        }
    }
}
