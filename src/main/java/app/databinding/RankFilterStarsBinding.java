/*
 * Keeps six rank checkboxes, not-ranked through five stars, in step with one LiveData list of
 * selected RankFilterEnum values held by the rank filter. Setting the filter or any change to that
 * list flags a rebind. executeBindings then re-registers on the list and calls setSelectedEnum for
 * every box with the whole list and the enum that box stands for. Click listeners, one per box,
 * are attached only on the constructor's full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.models.RankFilterEnum;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class RankFilterStarsBinding extends RankFilterBinding {

    /**
     * Only the title, in slot 7, is found by id rather than by binding tag.
     */
    public static final SparseIntArray viewIds;

    public final RankFilterStarsListener notRankedListener = new RankFilterStarsListener(this);
    public final GlobalFilterListChangeListener oneStarListener = new GlobalFilterListChangeListener(this);
    public final FilterListChangeListener2 twoStarListener = new FilterListChangeListener2(this);
    public final FilterListListener threeStarListener = new FilterListListener(this);
    public final FilterValueChangeListener fourStarListener = new FilterValueChangeListener(this);
    public final GlobalListFilterListener fiveStarListener = new GlobalListFilterListener(this);

    public final CheckBox oneStarBox;

    public final CheckBox twoStarBox;

    public final CheckBox threeStarBox;

    public final CheckBox fourStarBox;

    public final CheckBox fiveStarBox;

    /**
     * 0x1 means the selected list changed, 0x2 the filter was replaced, 0x4 a full rebind; the
     * value is -1 until the constructor's invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvTitle, 7);
    }

    public RankFilterStarsBinding(final View rootView, final DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 8, null, viewIds));
    }

    private RankFilterStarsBinding(final View rootView, final DataBindingComponent bindingComponent,
            final Object[] bindings) {
        // Slot 1 is the not-ranked box, owned by the superclass as checkBox; slots 2 to 6 hold one
        // to five stars, and slot 0 the root.
        super(bindingComponent, rootView, (CheckBox) bindings[1]);
        final TextView tvTitle = (TextView) bindings[7];
        this.checkBox.setTag(null);
        final LinearLayout layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);
        this.oneStarBox = (CheckBox) bindings[2];
        this.oneStarBox.setTag(null);
        this.twoStarBox = (CheckBox) bindings[3];
        this.twoStarBox.setTag(null);
        this.threeStarBox = (CheckBox) bindings[4];
        this.threeStarBox.setTag(null);
        this.fourStarBox = (CheckBox) bindings[5];
        this.fourStarBox.setTag(null);
        this.fiveStarBox = (CheckBox) bindings[6];
        this.fiveStarBox.setTag(null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit, which lies inside both masks in executeBindings, so every
            // box and listener is set.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // 26 is the rank-filter variable id; any other id is refused with false.
        if (26 == variableId) {
            this.setRankFilter((GlobalFilter.RankFilter) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setRankFilter(final GlobalFilter.RankFilter rankFilter) {
        this.mRankFilter = rankFilter;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(26);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the selected list registered in executeBindings; no other slot is used.
        switch (localFieldId) {
            case 0: {
                return onChangeFilterSelected((MutableLiveData<List<RankFilterEnum>>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeFilterSelected(final MutableLiveData<List<RankFilterEnum>> filterSelected, final int fieldId) {
        // Only fieldId 0 counts as a change: it sets bit 0x1 and returns true so that a rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so changes made during the pass are kept
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final GlobalFilter rankFilter = this.mRankFilter;
        LiveData rankFilterSelected = null;
        List rankFilterSelectedValue = null;
        if ((dirtyFlags & 0x7L) != 0L) {

            if (rankFilter != null) {
                // read rankFilter.selected
                rankFilterSelected = rankFilter.getSelected();
            }
            // Replaces the observer in slot 0; a null filter unregisters the old list, so a
            // discarded filter no longer triggers rebinds.
            this.updateLiveDataRegistration(0, rankFilterSelected);

            // With no filter or no list, null is passed on to setSelectedEnum for every box.
            if (rankFilterSelected != null) {
                // read rankFilter.selected.getValue()
                rankFilterSelectedValue = (List) rankFilterSelected.getValue();
            }
        }
        // Only 0x4 attaches the listeners. For example, a list change leaves dirtyFlags at 0x1,
        // which skips this block but passes the 0x7 test below and refreshes all six boxes.
        if ((dirtyFlags & 0x4L) != 0L) {
            BindingAdapters.bindCheckBoxClick(this.checkBox, this.notRankedListener);
            BindingAdapters.bindCheckBoxClick(this.oneStarBox, this.oneStarListener);
            BindingAdapters.bindCheckBoxClick(this.twoStarBox, this.twoStarListener);
            BindingAdapters.bindCheckBoxClick(this.threeStarBox, this.threeStarListener);
            BindingAdapters.bindCheckBoxClick(this.fourStarBox, this.fourStarListener);
            BindingAdapters.bindCheckBoxClick(this.fiveStarBox, this.fiveStarListener);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            BindingAdapters.setSelectedEnum(this.checkBox, rankFilterSelectedValue, RankFilterEnum.NOT_RANKED, null, null);
            BindingAdapters.setSelectedEnum(this.oneStarBox, rankFilterSelectedValue, RankFilterEnum.ONE_STAR, null, null);
            BindingAdapters.setSelectedEnum(this.twoStarBox, rankFilterSelectedValue, RankFilterEnum.TWO_STAR, null, null);
            BindingAdapters.setSelectedEnum(this.threeStarBox, rankFilterSelectedValue, RankFilterEnum.THREE_STAR, null, null);
            BindingAdapters.setSelectedEnum(this.fourStarBox, rankFilterSelectedValue, RankFilterEnum.FOUR_STAR, null, null);
            BindingAdapters.setSelectedEnum(this.fiveStarBox, rankFilterSelectedValue, RankFilterEnum.FIVE_STAR, null, null);
        }
    }
}
