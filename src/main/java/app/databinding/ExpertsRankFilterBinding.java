/*
 * Keeps five rank checkboxes in step with an ExpertsFilter.RankFilter whose per-rank flags are
 * LiveData<Boolean>. Setting the filter, or a change in any of the five live data, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits, re-reads
 * only the live data whose bits are set, re-registers as their observer and sets the matching
 * boxes. The change listeners are attached once, on the full invalidation done in the constructor.
 * Boxes map in reverse: option1Box shows fiveStar, option2Box fourStar, option3Box threeStar,
 * option4Box twoStar and option5Box oneStar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.ExpertsFilter;

public final class ExpertsRankFilterBinding extends RankFilterBinding3 {

    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array; here
     * only the title, at slot 6.
     */
    public static final SparseIntArray viewIds;

    /**
     * One listener per box, each built with this binding; executeBindings hands each one to its
     * option box.
     */
    public final RankFilterCheckedListener notRankedListener = new RankFilterCheckedListener(this);
    public final ExpertsRankCheckListener oneStarListener = new ExpertsRankCheckListener(this);
    public final RankFilterCheckedListener2 twoStarListener = new RankFilterCheckedListener2(this);
    public final ExpertsFilterCheckedListener threeStarListener = new ExpertsFilterCheckedListener(this);
    public final FilterCheckedListener fourStarListener = new FilterCheckedListener(this);

    public final CheckBox option1Box;

    public final CheckBox option2Box;

    public final CheckBox option3Box;

    public final CheckBox option4Box;

    public final CheckBox option5Box;

    /**
     * Bit layout: 0x1 fourStar, 0x2 fiveStar, 0x4 oneStar, 0x8 threeStar and 0x10 twoStar live
     * data changed; 0x20 filter replaced; 0x40 full rebind. It starts at -1 and the constructor's
     * invalidateAll resets it to 0x40.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // Slot 6 follows the six tagged views in slots 0 to 5, matching the array size of 7 passed
        // to mapBindings.
        viewIds.put(R.id.tvTitle, 6);
    }

    public ExpertsRankFilterBinding(final View rootView, final DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns the views in an array of 7 slots,
        // which the private constructor unpacks.
        this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 7, null, viewIds));
    }

    private ExpertsRankFilterBinding(final View rootView, final DataBindingComponent bindingComponent,
            final Object[] bindings) {
        super(bindingComponent, rootView);
        final TextView tvTitle = (TextView) bindings[6];
        final LinearLayout layoutRoot = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find each view.
        layoutRoot.setTag(null);
        this.option1Box = (CheckBox) bindings[1];
        this.option1Box.setTag(null);
        this.option2Box = (CheckBox) bindings[2];
        this.option2Box.setTag(null);
        this.option3Box = (CheckBox) bindings[3];
        this.option3Box.setTag(null);
        this.option4Box = (CheckBox) bindings[4];
        this.option4Box.setTag(null);
        this.option5Box = (CheckBox) bindings[5];
        this.option5Box.setTag(null);
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
        this.setRootTag(rootView);
        // Must come last: it marks everything dirty, so the first executeBindings sets every box
        // and listener.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x40 is part of every mask in
            // executeBindings, so all five boxes are re-read and the listeners reattached.
            this.dirtyFlags = 0x40L;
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
        // 26 is the id of the filter variable; returning false for any other id tells the caller
        // this layout has no such variable.
        if (26 == variableId) {
            this.setFilter((ExpertsFilter.RankFilter) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setFilter(final ExpertsFilter.RankFilter filter) {
        // The field is stored before the flag is set, so a rebind triggered by the flag sees the
        // new filter.
        this.mFilter = filter;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding as an Observable, separately from the rebind request.
        this.notifyPropertyChanged(26);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 fourStar, 1 fiveStar, 2
        // oneStar, 3 threeStar, 4 twoStar. The return value reports whether the change should lead
        // to a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeRankFilterFilter4Star((MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeRankFilterFilter5Star((MutableLiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeRankFilterFilter1Star((MutableLiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeRankFilterFilter3Star((MutableLiveData<Boolean>) object, fieldId);
            }
            case 4: {
                return onChangeRankFilterFilter2Star((MutableLiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeRankFilterFilter4Star(final MutableLiveData<Boolean> filter4Star, final int fieldId) {
        // Only fieldId 0 sets the bit; any other field id is reported as no change. The four
        // handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRankFilterFilter5Star(final MutableLiveData<Boolean> filter5Star, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRankFilterFilter1Star(final MutableLiveData<Boolean> filter1Star, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRankFilterFilter3Star(final MutableLiveData<Boolean> filter3Star, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRankFilterFilter2Star(final MutableLiveData<Boolean> filter2Star, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives while the views
        // are being set adds fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final com.welmebex.android.models.ExpertsFilter.RankFilter filter = this.mFilter;
        androidx.lifecycle.LiveData<java.lang.Boolean> rankFilter_Filter_Star = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> rankFilter_Filter5Star = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> rankFilter_Filter1Star = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> rankFilter_Filter3Star = null;
        java.lang.Boolean rankFilterFilter4StarGetValue = null;
        java.lang.Boolean rankFilterFilter5StarGetValue = null;
        java.lang.Boolean rankFilterFilter1StarGetValue = null;
        java.lang.Boolean rankFilterFilter3StarGetValue = null;
        boolean rankFilterFilter4StarGetValueBoolean = false;
        boolean rankFilterFilter5StarGetValueBoolean = false;
        boolean rankFilterFilter1StarGetValueBoolean = false;
        boolean rankFilterFilter3StarGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> rankFilter_Filter2Star = null;
        java.lang.Boolean rankFilterFilter2StarGetValue = null;
        boolean rankFilterFilter2StarGetValueBoolean = false;

        // 0x7f covers every bit; each inner block runs only when its own live-data bit, the filter
        // bit 0x20 or the full-rebind bit 0x40 is set.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x61 is 0x40 | 0x20 | 0x1. For example, if only fiveStar changes, dirtyFlags is 0x2,
            // so this block is skipped and option2Box keeps its state while only the 0x62 blocks
            // run.
            if ((dirtyFlags & 0x61L) != 0L) {


                if (filter != null) {
                    // read filter.fourStar
                    rankFilter_Filter_Star = filter.getFourStar();
                }
                // Registers this binding as the observer of the live data in slot 0, replacing
                // what was there; with a null filter it registers null, so a dropped filter no
                // longer notifies.
                this.updateLiveDataRegistration(0, rankFilter_Filter_Star);


                // With a null filter or live data the value stays null, and safeUnbox turns null
                // into false, so the box shows unchecked.
                if (rankFilter_Filter_Star != null) {
                    // read filter.fourStar.getValue()
                    rankFilterFilter4StarGetValue = rankFilter_Filter_Star.getValue();
                }


                // read safeUnbox(filter.fourStar.getValue())
                rankFilterFilter4StarGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(rankFilterFilter4StarGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0L) {


                if (filter != null) {
                    // read filter.fiveStar
                    rankFilter_Filter5Star = filter.getFiveStar();
                }
                this.updateLiveDataRegistration(1, rankFilter_Filter5Star);


                if (rankFilter_Filter5Star != null) {
                    // read filter.fiveStar.getValue()
                    rankFilterFilter5StarGetValue = rankFilter_Filter5Star.getValue();
                }


                // read safeUnbox(filter.fiveStar.getValue())
                rankFilterFilter5StarGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(rankFilterFilter5StarGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0L) {


                if (filter != null) {
                    // read filter.oneStar
                    rankFilter_Filter1Star = filter.getOneStar();
                }
                this.updateLiveDataRegistration(2, rankFilter_Filter1Star);


                if (rankFilter_Filter1Star != null) {
                    // read filter.oneStar.getValue()
                    rankFilterFilter1StarGetValue = rankFilter_Filter1Star.getValue();
                }


                // read safeUnbox(filter.oneStar.getValue())
                rankFilterFilter1StarGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(rankFilterFilter1StarGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0L) {


                if (filter != null) {
                    // read filter.threeStar
                    rankFilter_Filter3Star = filter.getThreeStar();
                }
                this.updateLiveDataRegistration(3, rankFilter_Filter3Star);


                if (rankFilter_Filter3Star != null) {
                    // read filter.threeStar.getValue()
                    rankFilterFilter3StarGetValue = rankFilter_Filter3Star.getValue();
                }


                // read safeUnbox(filter.threeStar.getValue())
                rankFilterFilter3StarGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(rankFilterFilter3StarGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0L) {


                if (filter != null) {
                    // read filter.twoStar
                    rankFilter_Filter2Star = filter.getTwoStar();
                }
                this.updateLiveDataRegistration(4, rankFilter_Filter2Star);


                if (rankFilter_Filter2Star != null) {
                    // read filter.twoStar.getValue()
                    rankFilterFilter2StarGetValue = rankFilter_Filter2Star.getValue();
                }


                // read safeUnbox(filter.twoStar.getValue())
                rankFilterFilter2StarGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(rankFilterFilter2StarGetValue);
            }
        }
        // option1Box reflects fiveStar, under the same 0x62 mask used to read it.
        if ((dirtyFlags & 0x62L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option1Box, rankFilterFilter5StarGetValueBoolean);
        }
        // The listener fields are final, so they are attached only on a full rebind; a live-data
        // or filter change alone does not reattach them.
        if ((dirtyFlags & 0x40L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.option1Box, null, this.notRankedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.option2Box, null, this.oneStarListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.option3Box, null, this.twoStarListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.option4Box, null, this.threeStarListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.option5Box, null, this.fourStarListener);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option2Box, rankFilterFilter4StarGetValueBoolean);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option3Box, rankFilterFilter3StarGetValueBoolean);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option4Box, rankFilterFilter2StarGetValueBoolean);
        }
        // option5Box reflects oneStar, under the same 0x64 mask used to read it.
        if ((dirtyFlags & 0x64L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option5Box, rankFilterFilter1StarGetValueBoolean);
        }
    }
}
