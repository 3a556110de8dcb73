/*
 * Binds one flat financials row: a label whose text and color come from the item model, an expand
 * icon, and a root layout whose visibility follows two LiveData flags on the item. Setters and
 * LiveData callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose inputs changed. Setting
 * the item refreshes everything, while boldFlag and highlightFlag each affect only one visibility.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.FinancialTemplateDepth;
import com.welmebex.android.models.FinancialsFlatItemModel;
import com.welmebex.android.ui.BindingAdapters;

public final class FinancialsFlatItemBinding2 extends FinancialsFlatItemBinding {

    /**
     * Bit map: 1 isExpanded changed, 2 shouldShow changed, 4 item, 8 boldFlag, 16 highlightFlag,
     * 32 full refresh. executeBindings adds 64/128, 256/512 and 1024/2048 to its local copy to
     * record which branch a value took.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public FinancialsFlatItemBinding2(View view, DataBindingComponent dataBindingComponent) {
        // The 3 sizes the array from mapBindings: index 0 is the root ConstraintLayout, 1 the text
        // view and 2 the icon.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private FinancialsFlatItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[2], (TextView) objArr[1]);
        ImageView imageView = this.iconView;
        imageView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = this.textView;
        textView.setTag(null);
        setRootTag(view);
        // Replaces the -1 start value with only the full-refresh bit, which lies in every mask, so
        // the first executeBindings takes every branch.
        invalidateAll();
    }

    @Override
    public final void setBoldFlag(Boolean bool) {
        this.boldFlag = bool;
        synchronized (this) {
            // Bit 8 falls only in mask 45, so a new boldFlag re-evaluates just the icon's
            // visibility.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void setItem(FinancialsFlatItemModel financialsFlatItemModel) {
        this.item = financialsFlatItemModel;
        synchronized (this) {
            // Bit 4 lies in every mask (36, 37, 45, 54), so a new item refreshes the text, color,
            // icon and root visibility and re-registers both LiveData observers.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void setHighlightFlag(Boolean bool) {
        this.highlightFlag = bool;
        synchronized (this) {
            // Bit 16 is only in mask 54, so a change affects only the root layout's visibility.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String str;
        int color;
        int i2;
        LiveData<Boolean> liveData;
        boolean safeUnbox;
        boolean z;
        boolean safeUnbox2;
        LiveData<Boolean> liveData2;
        // Reading and clearing the flags in one synchronized block means a change arriving during
        // the pass leaves fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FinancialsFlatItemModel financialsFlatItemModel = this.item;
        Boolean bool = this.boldFlag;
        Boolean bool2 = this.highlightFlag;
        Drawable drawable = null;
        boolean z2 = false;
        // 63 is the union of every input bit, and the stored flags never hold higher bits, so with
        // none of these set no view below is touched.
        if ((63 & j) != 0) {
            // Mask 36 means item or full refresh. The display name and the depth's text color are
            // resource ids, resolved through the root view's Context.
            if ((j & 36) != 0) {
                FinancialTemplateDepth financialTemplateDepth;
                int displayName;
                if (financialsFlatItemModel != null) {
                    financialTemplateDepth = financialsFlatItemModel.getDepth();
                    displayName = financialsFlatItemModel.getDisplayName();
                } else {
                    displayName = 0;
                    financialTemplateDepth = null;
                }
                int textColor = financialTemplateDepth != null ? financialTemplateDepth.getTextColor() : 0;
                str = getRoot().getContext().getString(displayName);
                color = getRoot().getContext().getColor(textColor);
            } else {
                color = 0;
                str = null;
            }
            if ((j & 45) != 0) {
                if (financialsFlatItemModel != null) {
                    liveData = financialsFlatItemModel.isExpanded();
                } else {
                    liveData = null;
                }
                // Slot 0 now observes the current item's isExpanded LiveData. Registering null
                // when there is no item releases the previous observer.
                updateLiveDataRegistration(0, liveData);
                Boolean valueOf = liveData != null ? liveData.getValue() : null;
                // A null value, which also results when the item or its LiveData is null, forces
                // the icon hidden via bit 128. Only a non-null value lets boldFlag decide, through
                // bit 64.
                if (valueOf == null) {
                    i2 = 1;
                } else {
                    i2 = 0;
                }
                if ((j & 45) != 0) {
                    if (i2 != 0) {
                        j |= 128;
                    } else {
                        j |= 64;
                    }
                }
                if ((j & 37) != 0) {
                    // safeUnbox maps null to false, so a null or false isExpanded picks ic_add and
                    // true picks ic_minus.
                    safeUnbox2 = ViewDataBinding.safeUnbox(valueOf);
                    if (safeUnbox2) {
                        j |= 2048;
                    } else {
                        j |= 1024;
                    }
                    drawable = AppCompatResources.getDrawable(this.iconView.getContext(), safeUnbox2 ? R.drawable.ic_minus : R.drawable.ic_add);
                }
            } else {
                i2 = 0;
            }
            if ((54 & j) != 0) {
                if (financialsFlatItemModel != null) {
                    liveData2 = financialsFlatItemModel.getShouldShow();
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(1, liveData2);
                Boolean valueOf2 = liveData2 != null ? liveData2.getValue() : null;
                // shouldShow is negated after safeUnbox, so null or false gives z2 true and hides
                // the root whatever highlightFlag holds.
                z2 = !ViewDataBinding.safeUnbox(valueOf2);
                if ((j & 54) != 0) {
                    if (z2) {
                        j |= 512;
                    } else {
                        j |= 256;
                    }
                }
            }
        } else {
            str = null;
            i2 = 0;
            color = 0;
        }
        if ((j & 64) != 0) {
            safeUnbox = ViewDataBinding.safeUnbox(bool);
        } else {
            safeUnbox = false;
        }
        if ((j & 256) != 0) {
            z = ViewDataBinding.safeUnbox(bool2);
        } else {
            z = false;
        }
        // Worked case: setBoldFlag(TRUE) with isExpanded holding false gives j = 8, so i2 is 0,
        // bit 64 is set, safeUnbox becomes true and setGoneIf hides the icon. With isExpanded
        // null, the icon is hidden whatever boldFlag holds.
        if ((j & 45) == 0) {
            safeUnbox = false;
        } else if (i2 != 0) {
            safeUnbox = true;
        }
        // When shouldShow is true, highlightFlag decides. For example, shouldShow TRUE with
        // highlightFlag null leaves z false, so the row stays shown.
        if ((j & 54) == 0) {
            z = false;
        } else if (z2) {
            z = true;
        }
        if ((j & 45) != 0) {
            BindingAdapters.setGoneIf(this.iconView, safeUnbox);
        }
        if ((j & 37) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, drawable);
        }
        if ((j & 54) != 0) {
            BindingAdapters.setGoneIf(this.rootLayout, z);
        }
        if ((j & 36) != 0) {
            TextViewBindingAdapter.setText(this.textView, str);
            this.textView.setTextColor(color);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeItemShouldShow((LiveData) obj, i2);
        }
        return onChangeItemIsExpanded((MutableLiveData) obj, i2);
    }

    private boolean onChangeItemIsExpanded(MutableLiveData<Boolean> mutableLiveData, int i) {
        // Only field id 0, the id that LiveData changes report, marks bit 1. Returning true tells
        // ViewDataBinding to schedule a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItemShouldShow(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (37 == i) {
            setItem((FinancialsFlatItemModel) obj);
        } else if (12 == i) {
            setBoldFlag((Boolean) obj);
        } else if (65 != i) {
            return false;
        } else {
            setHighlightFlag((Boolean) obj);
        }
        return true;
    }
}
