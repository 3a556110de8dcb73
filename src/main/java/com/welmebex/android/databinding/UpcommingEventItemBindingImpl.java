/*
 * Fills the four text views of an upcoming-event row from a single UpcomingEventEntity. setEvent
 * stores the entity, marks bit 0x1 dirty and requests a rebind, while invalidateAll marks bit 0x2.
 * The data binding runtime later calls executeBindings, which copies and clears the flags under
 * the object lock. When either bit is set, it reads the entity and writes the company name,
 * ticker, date, and a type label whose text and color depend on whether the type is EARNINGS.
 * mDirtyFlags is the state shared between the setters and the binding pass.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class UpcommingEventItemBindingImpl extends UpcommingEventItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UpcommingEventItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and the four tagged text views into a five-slot array;
        // with no includes and no id map, views are found through their binding tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UpcommingEventItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. Slots 1 to 4 hold ticker, event type, company name and
        // date in that order, so this mapping must stay in step with the layout's binding tags.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers mapBindings used, leaving the views' tags
        // free; setRootTag then ties the root view back to this binding.
        this.mboundView0.setTag(null);
        this.tvUECompanyName.setTag(null);
        this.tvUEDate.setTag(null);
        this.tvUEEvenType.setTag(null);
        this.tvUETicker.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the row shows its empty state even before an event is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; plain assignment replaces whatever flags were
                // pending, including the all-bits-set initial value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, from a setEvent or invalidateAll until the
            // next executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same variable id that setEvent reports through notifyPropertyChanged; any
        // other id leaves the binding untouched and returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (12 == variableId) {
            setEvent((com.welmebex.android.models.UpcomingEventEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.welmebex.android.models.UpcomingEventEntity Event) {
        this.mEvent = Event;
        synchronized(this) {
            // The bit is set under the lock, so a concurrent executeBindings either sees it in its
            // snapshot or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen atomically, so a setEvent arriving during the pass
            // re-marks the flags and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventCompanyName = null;
        com.welmebex.android.models.UpcomingEventEntity event = mEvent;
        java.lang.String eventTicker = null;
        boolean eventTypeEARNINGSEventTypeTvUEEvenTypeAndroidColorTealTvUEEvenTypeAndroidColorExDividendPurple = false;
        int TvUEEvenTypeAndroidColorTealTvUEEvenTypeAndroidColorExDividendPurple = 0;
        java.time.LocalDate eventDate = null;
        com.welmebex.android.models.UpcomingEventEntity.Type eventType = null;
        java.lang.String tvUEEvenTypeAndroidStringEarningReleaseTvUEEvenTypeAndroidStringExDividendDate = null;

        // 0x3 covers both the event bit and the invalidate-all bit, so either a new event or a
        // full invalidation recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null event every read is skipped: the strings, date and eventType stay
                // null, so the EARNINGS test below is false and the row shows the purple
                // Ex-Dividend Date label. Any non-EARNINGS type takes that same branch.
                if (event != null) {
                    // read event.companyName
                    eventCompanyName = event.getCompanyName();
                    // read event.ticker
                    eventTicker = event.getTicker();
                    // read event.date
                    eventDate = event.getDate();
                    // read event.type
                    eventType = event.getType();
                }


                // read event.type == Type.EARNINGS
                eventTypeEARNINGSEventTypeTvUEEvenTypeAndroidColorTealTvUEEvenTypeAndroidColorExDividendPurple = (eventType) == (com.welmebex.android.models.UpcomingEventEntity.Type.EARNINGS);
            if((dirtyFlags & 0x3L) != 0) {
                if(eventTypeEARNINGSEventTypeTvUEEvenTypeAndroidColorTealTvUEEvenTypeAndroidColorExDividendPurple) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // event type color: teal for earnings, purple for ex-dividend
                TvUEEvenTypeAndroidColorTealTvUEEvenTypeAndroidColorExDividendPurple = eventTypeEARNINGSEventTypeTvUEEvenTypeAndroidColorTealTvUEEvenTypeAndroidColorExDividendPurple ? getColorFromResource(tvUEEvenType, R.color.earningReleaseTeal) : getColorFromResource(tvUEEvenType, R.color.exDividendPurple);
                // event type label
                tvUEEvenTypeAndroidStringEarningReleaseTvUEEvenTypeAndroidStringExDividendDate = eventTypeEARNINGSEventTypeTvUEEvenTypeAndroidColorTealTvUEEvenTypeAndroidColorExDividendPurple ? "Earnings Release" : "Ex-Dividend Date";
        }
        // Views are written only on the same dirty bits, so a pass with no relevant change leaves
        // them as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUECompanyName, eventCompanyName);
            // The date goes to setDate as a LocalDate, so its text format is decided in that
            // adapter rather than here.
            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setDate(this.tvUEDate, eventDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUEEvenType, tvUEEvenTypeAndroidStringEarningReleaseTvUEEvenTypeAndroidStringExDividendDate);
            // The color chosen above comes from getColorFromResource on tvUEEvenType's context:
            // earningReleaseTeal for EARNINGS, otherwise exDividendPurple.
            this.tvUEEvenType.setTextColor(TvUEEvenTypeAndroidColorTealTvUEEvenTypeAndroidColorExDividendPurple);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUETicker, eventTicker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
