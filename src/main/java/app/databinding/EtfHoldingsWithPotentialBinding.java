/*
 * Binds a header layout to up to five holding rows. It takes a LiveData flag (counts), a LiveData
 * list of holdings (options), a label string (text) and a click callback (onClick). Each setter
 * stores its value, sets a bit in mDirtyFlags, notifies the property id and requests a rebind;
 * LiveData and the five included row bindings report later changes through onFieldChange, which
 * sets the same bits. executeBindings takes and clears the flags under the lock and updates only
 * the views whose masks match, then runs each row's own bindings. Lifecycle owner, invalidation
 * and pending-binding checks are forwarded to every row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

/**
 * The binding array filled by mapBindings holds the root at index 0, bound views at 1 to 3, the
 * five included rows at 4 to 8, and the id-only views from sViewsWithIds at 9 to 17.
 */
@SuppressWarnings("unchecked")
public final class EtfHoldingsWithPotentialBinding extends ForecastsFilterBinding {

    /**
     * mapBindings walks the root into an 18-slot array, using sIncludes and sViewsWithIds to
     * decide which slot each view or included binding lands in; the private constructor then casts
     * those slots.
     */
    public EtfHoldingsWithPotentialBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private EtfHoldingsWithPotentialBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot order here must match the superclass constructor's parameter order: button 17, flow
        // 3, rows 4 to 8, then the TextViews at 2 and 1.
        super(bindingComponent, root
                , (MaterialButton) bindings[17]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[3]
                , (EtfHoldingItemBindingBase) bindings[4]
                , (EtfHoldingItemBindingBase) bindings[5]
                , (EtfHoldingItemBindingBase) bindings[6]
                , (EtfHoldingItemBindingBase) bindings[7]
                , (EtfHoldingItemBindingBase) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // mapBindings found these views through their tags; once they are held in fields the tags
        // are cleared.
        this.chipFlow.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registering each row as a contained binding ties its rebinds to this parent, so the rows
        // are refreshed through this binding's pass.
        setContainedBinding(this.chipOne);
        setContainedBinding(this.chipTwo);
        setContainedBinding(this.chipThree);
        setContainedBinding(this.chipFour);
        setContainedBinding(this.chipFive);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);

        // The root is tagged with this binding, and invalidateAll then marks everything dirty and
        // schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 is flag 9, which is part of every top-level mask in executeBindings (0x218,
            // 0x210, 0x208, 0x300, 0x280), so this one bit makes every block run; assigning rather
            // than OR-ing is enough for that reason.
            mDirtyFlags = 0x200L;
        }
        // Rows keep their own dirty flags, so they must be invalidated separately to redraw fully.
        chipOne.invalidateAll();
        chipTwo.invalidateAll();
        chipThree.invalidateAll();
        chipFour.invalidateAll();
        chipFive.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use; the rows are then checked in
        // order and the first pending one ends the search.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chipOne.hasPendingBindings()) {
            return true;
        }
        if (chipTwo.hasPendingBindings()) {
            return true;
        }
        if (chipThree.hasPendingBindings()) {
            return true;
        }
        if (chipFour.hasPendingBindings()) {
            return true;
        }
        if (chipFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on to each row lets LiveData bound inside the rows observe with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        chipOne.setLifecycleOwner(lifecycleOwner);
        chipTwo.setLifecycleOwner(lifecycleOwner);
        chipThree.setLifecycleOwner(lifecycleOwner);
        chipFour.setLifecycleOwner(lifecycleOwner);
        chipFive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids that are not handled return false, so a caller can tell that the variable does not
        // belong to this layout; for example 76 routes a String to setText.
        if (66 == variableId) {
            setCounts((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        } else if (39 == variableId) {
            setOptions((androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.EtfHoldingWithPotential>>) variable);
        } else if (76 == variableId) {
            setText((java.lang.String) variable);
        } else if (49 == variableId) {
            setOnClick((kotlin.jvm.functions.Function1<com.welmebex.android.models.EtfHoldingWithPotential, kotlin.Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCounts(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Counts) {
        // Local field id 3 ties this LiveData to onChangeCounts via onFieldChange, replacing any
        // earlier registration in that slot; bit 0x8 then drives the 0x218 and 0x208 blocks.
        updateLiveDataRegistration(3, Counts);
        this.mCounts = Counts;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void setOptions(@Nullable androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.EtfHoldingWithPotential>> Options) {
        // Local field id 4 routes list updates to onChangeOptions; bit 0x10 drives the 0x210 row
        // block and the 0x218 label block.
        updateLiveDataRegistration(4, Options);
        this.mOptions = Options;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final void setText(@Nullable java.lang.String Text) {
        // Text is a plain String with no LiveData registration, so only this setter sets its bit
        // 0x80.
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public final void setOnClick(@Nullable kotlin.jvm.functions.Function1<com.welmebex.android.models.EtfHoldingWithPotential, kotlin.Unit> OnClick) {
        // Bit 0x100 alone selects the 0x300 block that hands the callback to every row.
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1, 2, 5 and 6 are the included rows, and 3 and 4 are the two LiveData values; any
        // other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeChipOne((EtfHoldingItemBindingBase) object, fieldId);
            case 1:
                return onChangeChipTwo((EtfHoldingItemBindingBase) object, fieldId);
            case 2:
                return onChangeChipThree((EtfHoldingItemBindingBase) object, fieldId);
            case 3:
                return onChangeCounts((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeOptions((androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.EtfHoldingWithPotential>>) object, fieldId);
            case 5:
                return onChangeChipFour((EtfHoldingItemBindingBase) object, fieldId);
            case 6:
                return onChangeChipFive((EtfHoldingItemBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChipOne(EtfHoldingItemBindingBase ChipOne, int fieldId) {
        // Only field id 0 marks this row's bit and returns true to request a rebind; other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChipTwo(EtfHoldingItemBindingBase ChipTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChipThree(EtfHoldingItemBindingBase ChipThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCounts(androidx.lifecycle.LiveData<java.lang.Boolean> Counts, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptions(androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.EtfHoldingWithPotential>> Options, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChipFour(EtfHoldingItemBindingBase ChipFour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChipFive(EtfHoldingItemBindingBase ChipFive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits and request another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean countsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> Counts = mCounts;
        boolean countsGetValueSafeUnbox = false;
        com.welmebex.android.models.EtfHoldingWithPotential optionsGetValueListIndex2 = null;
        kotlin.jvm.functions.Function1<com.welmebex.android.models.EtfHoldingWithPotential, kotlin.Unit> OnClick = mOnClick;
        com.welmebex.android.models.EtfHoldingWithPotential optionsGetValueListIndex4 = null;
        java.util.List<com.welmebex.android.models.EtfHoldingWithPotential> optionsGetValue = null;
        com.welmebex.android.models.EtfHoldingWithPotential optionsGetValueListIndex0 = null;
        com.welmebex.android.models.EtfHoldingWithPotential optionsGetValueListIndex1 = null;
        androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.EtfHoldingWithPotential>> Options = mOptions;
        java.lang.String Text = mText;
        com.welmebex.android.models.EtfHoldingWithPotential optionsGetValueListIndex3 = null;
        boolean optionsGetValueNotEmpty = false;
        boolean showFirstLabel = false;

        // Counts is read whenever counts, options or a full invalidation is dirty, because
        // showFirstLabel depends on both values; safeUnbox turns a null value or a null LiveData
        // into false.
        if ((dirtyFlags & 0x218L) != 0) {
            if (Counts != null) {
                // read counts.getValue()
                countsGetValue = Counts.getValue();
            }

            countsGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(countsGetValue);
            // Bit 0x800 records that counts is true and gates the empty-list check below, while
            // 0x400 marks false. Example: options alone changed with counts true, so 0x10 becomes
            // 0x810.
            if ((dirtyFlags & 0x218L) != 0) {
                if (countsGetValueSafeUnbox) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // getFromList yields null for a null list or an index past the end, so a list of three
        // items leaves indexes 3 and 4 null and rows four and five get null holdings.
        if ((dirtyFlags & 0x210L) != 0) {
            if (Options != null) {
                // read options.getValue()
                optionsGetValue = Options.getValue();
            }

            if (optionsGetValue != null) {
                // read options.getValue() [4]
                optionsGetValueListIndex4 = androidx.databinding.ViewDataBinding.getFromList(optionsGetValue, 4);

                // read options.getValue() [2]
                optionsGetValueListIndex2 = androidx.databinding.ViewDataBinding.getFromList(optionsGetValue, 2);

                // read options.getValue() [0]
                optionsGetValueListIndex0 = androidx.databinding.ViewDataBinding.getFromList(optionsGetValue, 0);

                // read options.getValue() [1]
                optionsGetValueListIndex1 = androidx.databinding.ViewDataBinding.getFromList(optionsGetValue, 1);

                // read options.getValue() [3]
                optionsGetValueListIndex3 = androidx.databinding.ViewDataBinding.getFromList(optionsGetValue, 3);
            }
        }
        // The list is only checked for emptiness when counts is true. A null list counts as not
        // empty here: isEmpty is skipped, false is negated, and optionsGetValueNotEmpty becomes
        // true.
        if ((dirtyFlags & 0x800L) != 0) {
            if (Options != null) {
                // read options.getValue()
                optionsGetValue = Options.getValue();
            }

            // read !options.getValue().empty
            optionsGetValueNotEmpty = !(optionsGetValue != null ? optionsGetValue.isEmpty() : false);
        }
        // Example: counts true with an empty list gives false, and counts false gives false
        // whatever the list holds.
        if ((dirtyFlags & 0x218L) != 0) {
            // read counts.getValue() ? !options.getValue().empty : false
            showFirstLabel = countsGetValueSafeUnbox ? optionsGetValueNotEmpty : false;
        }

        if ((dirtyFlags & 0x208L) != 0) {
            // The flow's visibility follows the unboxed counts value, which is false when counts
            // or its value is null.
            com.welmebex.android.ui.BindingAdapters.setGoneIf(this.chipFlow, countsGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // Rows take list items 0 to 4 in order, and a missing item is passed as null.
            this.chipOne.setHolding(optionsGetValueListIndex0);
            this.chipTwo.setHolding(optionsGetValueListIndex1);
            this.chipThree.setHolding(optionsGetValueListIndex2);
            this.chipFour.setHolding(optionsGetValueListIndex3);
            this.chipFive.setHolding(optionsGetValueListIndex4);
        }
        // All five rows share the same click callback, which receives that row's ticker.
        if ((dirtyFlags & 0x300L) != 0) {
            // This runs when onClick changes or on full invalidation; the callback goes through a
            // raw Function1 cast, and a null OnClick is passed on unchanged.
            this.chipOne.setOnSelect((kotlin.jvm.functions.Function1) OnClick);
            this.chipTwo.setOnSelect((kotlin.jvm.functions.Function1) OnClick);
            this.chipThree.setOnSelect((kotlin.jvm.functions.Function1) OnClick);
            this.chipFour.setOnSelect((kotlin.jvm.functions.Function1) OnClick);
            this.chipFive.setOnSelect((kotlin.jvm.functions.Function1) OnClick);
        }
        if ((dirtyFlags & 0x218L) != 0) {
            // This shares the 0x218 mask with the showFirstLabel computation, so the label is
            // hidden by the negated value whenever either input changes.
            com.welmebex.android.ui.BindingAdapters.setGoneIf(this.firstLabel, !showFirstLabel);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text matches the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, Text);
        }
        // Rows bind after their holdings and callbacks were set above, so the new values show in
        // this same pass.
        executeBindingsOn(chipOne);
        executeBindingsOn(chipTwo);
        executeBindingsOn(chipThree);
        executeBindingsOn(chipFour);
        executeBindingsOn(chipFive);
    }
    /**
     * This starts all ones, but the constructor's invalidateAll replaces it with 0x200; bits 10
     * and 11 are only ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chipOne
        flag 1 (0x2L): chipTwo
        flag 2 (0x4L): chipThree
        flag 3 (0x8L): counts
        flag 4 (0x10L): options
        flag 5 (0x20L): chipFour
        flag 6 (0x40L): chipFive
        flag 7 (0x80L): text
        flag 8 (0x100L): onClick
        flag 9 (0x200L): null
        flag 10 (0x400L): !counts.getValue()
        flag 11 (0x800L): counts.getValue()
    flag mapping end*/
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 18 slots match the count passed to mapBindings; the five row layouts are included
        // under the root (index 0) and placed at slots 4 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"etf_stock_with_potential_row", "etf_stock_with_potential_row", "etf_stock_with_potential_row", "etf_stock_with_potential_row", "etf_stock_with_potential_row"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {com.welmebex.android.R.layout.etf_stock_with_potential_row, com.welmebex.android.R.layout.etf_stock_with_potential_row, com.welmebex.android.R.layout.etf_stock_with_potential_row, com.welmebex.android.R.layout.etf_stock_with_potential_row, com.welmebex.android.R.layout.etf_stock_with_potential_row});
        // These views carry no bound expressions and are located only by id into slots 9 to 17; of
        // these, only slot 17 is passed on to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welmebex.android.R.id.guideEnd, 9);
        sViewsWithIds.put(com.welmebex.android.R.id.separatorHeaderTop, 10);
        sViewsWithIds.put(com.welmebex.android.R.id.tvColName, 11);
        sViewsWithIds.put(com.welmebex.android.R.id.tvColPriceChange, 12);
        sViewsWithIds.put(com.welmebex.android.R.id.tvColConsensus, 13);
        sViewsWithIds.put(com.welmebex.android.R.id.separatorHeaderBottom, 14);
        sViewsWithIds.put(com.welmebex.android.R.id.ivLock, 15);
        sViewsWithIds.put(com.welmebex.android.R.id.ivProLock, 16);
        sViewsWithIds.put(com.welmebex.android.R.id.btnLock, 17);
    }
}
