/*
 * Binds the daily analysts ratings screen. The constructor maps the inflated view tree into seven
 * slots and passes the header include, list, toolbar and description to the base class. Changes
 * are recorded as bits in dirtyFlags under the object lock: setVariable and header field changes
 * set bits and ask for a rebind, and executeBindings later takes and clears all bits in one step.
 * The nested header binding is kept in step with this one, because lifecycle owner, invalidation,
 * pending checks and execution are forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.welmebex.android.R;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel;

public final class DailyAnalystsRatingsBinding extends ContentBaseBinding {
    /**
     * Starts with every bit set, so a bind is pending even before the constructor calls
     * invalidateAll. Bit 0x1 marks a header change, 0x2 a new bound view model and 0x4 a full
     * invalidation.
     */
    public long dirtyFlags = -1;


    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in total. Slot 1, the app bar, holds the header include, which mapBindings
        // places in slot 3 as a nested binding of the header layout.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[] {"daily_analysts_ratings_header"},
                new int[] {3},
                new int[] {R.layout.daily_analysts_ratings_header});
        // Views that have ids but no expressions get fixed slots 4 to 6, so the constructor can
        // pick them out of the mapped array by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDailyAnalystsDescription, 4);
        sViewsWithIds.put(R.id.toolbarDailyAnalystRating, 5);
        sViewsWithIds.put(R.id.swipeToRefresh, 6);
    }


    public DailyAnalystsRatingsBinding(final View rootView,
                                       final DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, rootView, 7, sIncludes, sViewsWithIds));
    }

    private DailyAnalystsRatingsBinding(final View rootView,
                                        final DataBindingComponent bindingComponent,
                                        final Object[] bindings) {
        // The slot indexes here must match the tables above: 3 is the header, 2 the list used as
        // contentView, 5 the toolbar and 4 the description.
        super(bindingComponent, rootView,
                (FilterChipTabsBinding) bindings[3],
                (RecyclerView) bindings[2],
                (MaterialToolbar) bindings[5],
                (TextView) bindings[4]);
        // Registers the header as a child binding of this one.
        setContainedBinding((ViewDataBinding) this.header);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        this.contentView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so its LiveData observers follow the same lifecycle as
        // this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        ((ViewDataBinding) this.header).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits with the full-invalidation bit alone. The
            // header is invalidated separately because it keeps its own flags.
            dirtyFlags = 4;
        }
        ((ViewDataBinding) this.header).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, so a clean parent with a dirty header still
        // reports true.
        if (((ViewDataBinding) this.header).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 84 is the id of the bound view model variable. Any other id returns false so the caller
        // knows the variable was not handled here; a value of the wrong type fails the cast.
        if (84 == variableId) {
            this.boundValue = (DailyAnalystsRatingsViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(84);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return header((FilterChipTabsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 from the header means the whole object changed. It sets bit 0x1 and returns true,
     * which marks this binding dirty.
     */
    private boolean header(FilterChipTabsBinding header, int fieldId) {
        switch (fieldId) {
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
        // The flags are copied and cleared under the lock, so a change arriving during this bind
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation (0x4) restyles the list divider, using the primary colour with
        // false as the flag argument.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setListDivider((RecyclerView) contentView, false, ViewDataBinding.getColorFromResource(this.contentView, R.color.primary));
        }
        // The header is executed on every pass, even when this binding had no dirty bits.
        executeBindingsOn((ViewDataBinding) header);
    }
}
