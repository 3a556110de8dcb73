/*
 * Fills a traffic growth card: two GradientBars compare current and previous visits against a
 * shared maximum, and text views show the ticker, date, change with arrows, a period line and a
 * visits text. The setters store a variable, set its dirty bit under the lock and request a
 * rebind. executeBindings snapshots and clears the bits, then updates the growth-driven views when
 * 0x5 is set and the ticker view when 0x6 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmebex.android.R;
import com.welmebex.android.models.GarsaNorGrowthInstance;
import com.welmebex.android.ui.customviews.GradientBar;

import growth.GrowthBindingAdapters;

/**
 * Binds a GarsaNorGrowthInstance and a ticker to two bars and five text views. Dirty bits:
 * 0x1 is the growth instance, 0x2 the ticker and 0x4 means rebind everything. 0x8 to 0x40 only
 * record which branch a condition took during one pass.
 */
public final class TrafficGrowthBinding extends GarsaNorBinding2 {

    /**
     * Slot 8 of the 9-entry array that mapBindings fills holds the guide view, which is located
     * but never bound.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.guide, 8);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before the
     * first pass.
     */
    public long dirtyFlags = -1;

    public TrafficGrowthBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    // The views are mapped once and then handed to the base class
    private TrafficGrowthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 7 are the bound views, cast to the types the base class expects. A layout
        // whose slot types differ fails here with a ClassCastException.
        super(bindingComponent, root, (GradientBar) bindings[6], (GradientBar) bindings[7]
                , (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[5]);
        this.upBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.downBar.setTag(null);
        this.valueView1.setTag(null);
        this.valueView2.setTag(null);
        this.valueView3.setTag(null);
        this.valueView4.setTag(null);
        this.valueView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            // Both ids route through the public setters, so setVariable and direct setter calls
            // mark the same dirty bits.
            setGrowthInstance((GarsaNorGrowthInstance) variable);
        }
        else if (28 == variableId) {
            setTicker((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setGrowthInstance(@Nullable GarsaNorGrowthInstance GrowthInstance) {
        this.growthInstance = GrowthInstance;
        synchronized(this) {
            // Updated under the lock so it cannot race with executeBindings, which reads and
            // clears the flags under the same lock.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void setTicker(@Nullable String Ticker) {
        this.ticker = Ticker;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear: a setter that runs during this pass sets bits on the field again
            // and so gets its own later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GarsaNorGrowthInstance growthInstance = this.growthInstance;
        String ticker = this.ticker;
        String date = null;
        String visitsText = null;
        Double changePercent = null;
        long maxVisits = 0;
        long previousVisits = 0;
        long currentVisits = 0;
        boolean hasDate = false;
        int currentBarColor = 0;

        // A null growthInstance leaves every value at its default: zero visits, a null date that
        // shows the n_a text, and a success_green up bar, because 0 >= 0 counts as growing.
        if ((dirtyFlags & 0x5L) != 0) {
            if (growthInstance != null) {
                currentVisits = growthInstance.currentVisits;
                date = growthInstance.date;
                maxVisits = growthInstance.maxVisits;
                previousVisits = growthInstance.previousVisits;
                visitsText = growthInstance.visitsText;
                changePercent = growthInstance.changePercent;
            }
            hasDate = date != null;
            // For example, current 1200 against previous 1000 gives isGrowing true and a
            // success_green up bar, while current 900 against previous 1200 gives warning_red.
            boolean isGrowing = currentVisits >= previousVisits;
            if ((dirtyFlags & 0x5L) != 0) {
                // These branch bits live only in the local copy. 0x40 is tested below to decide
                // whether the formatted date string is built at all.
                dirtyFlags |= hasDate ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isGrowing ? 0x10L : 0x8L;
            }
            currentBarColor = ViewDataBinding.getColorFromResource(this.upBar,
                    isGrowing ? R.color.success_green : R.color.warning_red);
        }

        String dateText = null;
        if ((dirtyFlags & 0x40L) != 0) {
            dateText = this.valueView4.getResources().getString(R.string.traffic_growth_date, date);
        }
        String periodText = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // Without a date, the period line shows the n_a string instead of the formatted date.
            periodText = hasDate ? dateText : this.valueView4.getResources().getString(R.string.n_a);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The up bar uses the computed color for both color arguments, while the down bar
            // always gets text_grey and success_green whatever the direction.
            GrowthBindingAdapters.setBarValues(this.upBar, maxVisits, currentVisits, currentBarColor, currentBarColor);
            GrowthBindingAdapters.setBarValues(this.downBar, maxVisits, previousVisits,
                    ViewDataBinding.getColorFromResource(this.downBar, R.color.text_grey),
                    ViewDataBinding.getColorFromResource(this.downBar, R.color.success_green));
            TextViewBindingAdapter.setText(this.valueView2, date);
            TextView changeView = this.valueView3;
            app.formatting.ChangeFormatter.setChangeWithArrows(changeView, changePercent,
                    AppCompatResources.getDrawable(changeView.getContext(), R.drawable.ic_arrow_drop_up_big),
                    AppCompatResources.getDrawable(this.valueView3.getContext(), R.drawable.ic_arrow_drop_down_big));
            TextViewBindingAdapter.setText(this.valueView4, periodText);
            TextViewBindingAdapter.setText(this.valueView5, visitsText);
        }

        // Only the ticker view depends on 0x2, so a ticker change skips all growth work.
        if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.valueView1, ticker);
        }
    }
}
