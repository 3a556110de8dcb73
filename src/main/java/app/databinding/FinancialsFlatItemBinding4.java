/*
 * Binds one row of a flat financial statement: up to four amounts for the chosen period, a text
 * color set by template depth, and the row's visibility. The item, expanded and period setters
 * each store their value, set their own dirty bit and request a rebind. The item's shouldShow live
 * data is observed, and a change to it sets bit 0x1. executeBindings copies and clears the bits,
 * then recomputes only the parts whose inputs changed. The bits are 0x1 for shouldShow, 0x2 for
 * item, 0x4 for expanded, 0x8 for period and 0x10 for invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welmebex.android.entities.FinancialPeriod;
import com.welmebex.android.models.FinancialTemplateDepth;
import com.welmebex.android.models.FinancialsFlatItemModel;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class FinancialsFlatItemBinding4 extends FinancialsFlatItemBinding3 {
    public final LinearLayout container;
    
    /**
     * Starts at -1, so a pending rebind is reported before invalidateAll replaces the flags with
     * 0x10.
     */
    public long pendingFlags = -1;

    public FinancialsFlatItemBinding4(View root, DataBindingComponent bindingComponent) {
        // No id map is passed, so all five views are found by their binding tags, which the
        // constructor then clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                5, null, null));
    }

    private FinancialsFlatItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        super.changeText.setTag(null);
        super.labelText.setTag(null);
        super.valueText.setTag(null);
        super.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 belongs to no setter but falls inside every mask that executeBindings tests, so
            // it redoes the whole row.
            pendingFlags = 16;
        }
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        FinancialsFlatItemModel item = super.mItem;
        Boolean expanded = super.mExpanded;
        FinancialPeriod period = super.mPeriod;
        boolean containerHidden = true;
        Map itemValues;
        int androidGetContextGetColorItemDepthTextColor;
        boolean shouldShowInverted;

        // 0x1f covers all five input bits. If none of them is set, every derived value keeps its
        // empty default.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The values map is needed when the item, the period or everything changed, which is
            // mask 0x1a.
            if ((dirtyFlags & 0x1aL) != 0 && item != null) {
                itemValues = item.getValues();
            } else {
                itemValues = null;
            }

            // The text color depends only on the item, so mask 0x12 skips this step when only the
            // period or the expanded state changed.
            if ((dirtyFlags & 0x12L) != 0) {
                FinancialTemplateDepth itemDepth;
                if (item != null) {
                    itemDepth = item.getDepth();
                } else {
                    itemDepth = null;
                }
                int itemDepthTextColor = itemDepth != null ? itemDepth.getTextColor() : 0;
                androidGetContextGetColorItemDepthTextColor = getRoot().getContext().getColor(itemDepthTextColor);
            } else {
                androidGetContextGetColorItemDepthTextColor = 0;
            }

            // Mask 0x17 covers every input to the container's visibility: shouldShow, item,
            // expanded and invalidateAll.
            if ((dirtyFlags & 0x17L) != 0) {
                LiveData<Boolean> itemShouldShow;
                if (item != null) {
                    itemShouldShow = item.getShouldShow();
                } else {
                    itemShouldShow = null;
                }

                // Observes shouldShow in local slot 0 and moves the observer when the item's live
                // data changes. Later updates come back through onFieldChange.
                updateLiveDataRegistration(0, itemShouldShow);

                // safeUnbox turns a null live data or a null value into false. Such a row counts
                // as not shown, and its container keeps the hidden default.
                shouldShowInverted = !ViewDataBinding.safeUnbox(itemShouldShow != null ? itemShouldShow.getValue() : null);
                // Bit 0x20 records that the expanded state must be read, and 0x40 that it is
                // ignored because the row is not shown.
                if ((dirtyFlags & 0x17L) != 0) {
                    if (shouldShowInverted) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                shouldShowInverted = false;
            }
        } else {
            shouldShowInverted = false;
            androidGetContextGetColorItemDepthTextColor = 0;
            itemValues = null;
        }

        boolean sizeLessThan1 = false;
        boolean sizeLessThan2 = false;
        boolean sizeLessThan3 = false;
        boolean sizeLessThan4 = false;
        Double value0 = null;
        Double value1 = null;
        Double value2 = null;
        Double value3 = null;
        // For example, a period list of two pairs gives size 2. labelText and totalText show
        // indexes 0 and 1, while valueText and changeText are gone because size is below 3 and
        // below 4.
        if ((dirtyFlags & 0x1aL) != 0) {
            List periodValues;
            if (itemValues != null) {
                // A period with no entry in the map yields null, so size stays 0 and all four
                // texts are hidden.
                periodValues = (List) itemValues.get(period);
            } else {
                periodValues = null;
            }
            Pair pair0 = null;
            Pair pair1 = null;
            Pair pair2 = null;
            Pair pair3 = null;
            int size = 0;
            if (periodValues != null) {
                // getFromList returns null for an index past the end of the list, so a short list
                // leaves the later pairs null.
                pair1 = (Pair) getFromList(periodValues, 1);
                pair3 = (Pair) getFromList(periodValues, 3);
                size = periodValues.size();
                pair0 = (Pair) getFromList(periodValues, 0);
                pair2 = (Pair) getFromList(periodValues, 2);
            }
            value1 = pair1 != null ? (Double) pair1.getFirst() : null;
            value3 = pair3 != null ? (Double) pair3.getFirst() : null;
            sizeLessThan4 = size < 4;
            sizeLessThan1 = size < 1;
            sizeLessThan3 = size < 3;
            sizeLessThan2 = size < 2;
            value0 = pair0 != null ? (Double) pair0.getFirst() : null;
            value2 = pair2 != null ? (Double) pair2.getFirst() : null;
        }

        // The expanded state is read only when the row is shown (bit 0x20). Otherwise it counts as
        // false.
        boolean expandedBoolean = (dirtyFlags & 0x20L) != 0 ? ViewDataBinding.safeUnbox(expanded) : false;
        // hidden when the item is not to be shown, otherwise follows the expanded state
        if ((dirtyFlags & 0x17L) != 0) {
            if (!shouldShowInverted) {
                containerHidden = expandedBoolean;
            }
        } else {
            // When no visibility input changed, this value goes unused, because the container
            // update below tests the same mask.
            containerHidden = false;
        }

        if ((dirtyFlags & 0x17L) != 0) {
            BindingAdapters.setGoneIf(this.container, containerHidden);
        }
        // All four texts share the depth color.
        if ((dirtyFlags & 0x12L) != 0) {
            this.changeText.setTextColor(androidGetContextGetColorItemDepthTextColor);
            this.labelText.setTextColor(androidGetContextGetColorItemDepthTextColor);
            this.valueText.setTextColor(androidGetContextGetColorItemDepthTextColor);
            this.totalText.setTextColor(androidGetContextGetColorItemDepthTextColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Each text shows the first component (a) of its pair, a statement amount, abbreviated
            // as the financials chart shows it. Index 3 goes to changeText, 0 to labelText, 2 to
            // valueText and 1 to totalText.
            this.changeText.setText(com.welmebex.android.ui.UiUtilsKt.abbreviateNullable(value3, null, "-"));
            BindingAdapters.setGoneIf(this.changeText, sizeLessThan4);
            this.labelText.setText(com.welmebex.android.ui.UiUtilsKt.abbreviateNullable(value0, null, "-"));
            BindingAdapters.setGoneIf(this.labelText, sizeLessThan1);
            this.valueText.setText(com.welmebex.android.ui.UiUtilsKt.abbreviateNullable(value2, null, "-"));
            BindingAdapters.setGoneIf(this.valueText, sizeLessThan3);
            this.totalText.setText(com.welmebex.android.ui.UiUtilsKt.abbreviateNullable(value1, null, "-"));
            BindingAdapters.setGoneIf(this.totalText, sizeLessThan2);
        }
    }

    @Override
    public final void setItem(FinancialsFlatItemModel Item) {
        // The field is written before the bit is set, so a rebind that starts right afterwards
        // sees the new item.
        super.mItem = Item;
        synchronized (this) {
            pendingFlags |= 0x2L;
        }
        // Notifies observers under the same id that setVariable uses for the item.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void setExpanded(Boolean Expanded) {
        super.mExpanded = Expanded;
        synchronized (this) {
            // Bit 0x4 falls only inside the visibility mask 0x17, so changing expanded leaves the
            // texts and colors untouched.
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public final void setPeriod(FinancialPeriod Period) {
        super.mPeriod = Period;
        synchronized (this) {
            // Bit 0x8 re-reads the values for the new period through mask 0x1a, without
            // recomputing color or visibility.
            pendingFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemShouldShow((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShouldShow(LiveData<Boolean> ItemShouldShow, int fieldId) {
        // Only field id 0, meaning a change to the whole value of shouldShow, marks the row dirty.
        // Any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
          // Dispatches ids 37, 65 and 51 to the matching setters, which notify under those same
          // ids. An unknown id returns false.
          if (37 == variableId) {
            setItem((FinancialsFlatItemModel) variable);
        }
        else if (65 == variableId) {
            setExpanded((Boolean) variable);
        }
        else        if (51 == variableId) {
            setPeriod((FinancialPeriod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
