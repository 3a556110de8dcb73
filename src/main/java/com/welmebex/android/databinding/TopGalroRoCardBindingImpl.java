/*
 * Implements the card binding. The constructor maps the 17 views of the inflated card, registers
 * the eight included GainerLoserItemBinding rows as contained bindings, and marks everything
 * dirty. Setters and observer callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock and uses them to
 * decide which blocks run. The galroRo LiveData is registered again as local field 6 on each pass
 * that reads it, so its later changes come back through onFieldChange, and each pass ends by
 * running every row's own bindings.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

/**
 * Fills the card from MarketsViewModel.galroRo. The pair's first list feeds the gainer rows
 * and the second list feeds the looser rows. Each rebind is driven by the bits in mDirtyFlags.
 */
public class TopGalroRoCardBindingImpl extends TopGalroRoCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 1 is gainersContainer. Its four included rows land at bindings[5] to bindings[8],
        // which the constructor passes as gainer1 to gainer4.
        sIncludes.setIncludes(1, 
            new String[] {"gainer_loser_item", "gainer_loser_item", "gainer_loser_item", "gainer_loser_item"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.gainer_loser_item, R.layout.gainer_loser_item, R.layout.gainer_loser_item, R.layout.gainer_loser_item});
        // Slot 2 is losersContainer. Its rows at bindings[9] to bindings[12] become looser1 to
        // looser4.
        sIncludes.setIncludes(2, 
            new String[] {"gainer_loser_item", "gainer_loser_item", "gainer_loser_item", "gainer_loser_item"},
            new int[] {9, 10, 11, 12},
            new int[] {R.layout.gainer_loser_item, R.layout.gainer_loser_item, R.layout.gainer_loser_item, R.layout.gainer_loser_item});
        // Views found by resource id take indices 13 to 16. Together with indices 0 to 12, that
        // fills the 17-slot array exactly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gainerLoserContainer, 13);
        sViewsWithIds.put(R.id.tvTopGalroRoTitle, 14);
        sViewsWithIds.put(R.id.horizontalSeparator, 15);
        sViewsWithIds.put(R.id.dailyGLSeparator, 16);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    /**
     * mapBindings walks the root once and returns the views at the indices set up in the static
     * block. The private constructor then casts them into fields.
     */
    public TopGalroRoCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The casts depend on the index layout from the static block. If the layout and these indices
     * disagree, the wrong view ends up in a field or the cast throws.
     */
    private TopGalroRoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observed local fields, ids 0..8: the eight included rows plus the galroRo
        // LiveData at id 6.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[16]
            , (com.welmebex.android.databinding.GainerLoserItemBinding) bindings[5]
            , (com.welmebex.android.databinding.GainerLoserItemBinding) bindings[6]
            , (com.welmebex.android.databinding.GainerLoserItemBinding) bindings[7]
            , (com.welmebex.android.databinding.GainerLoserItemBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[15]
            , (com.welmebex.android.databinding.GainerLoserItemBinding) bindings[9]
            , (com.welmebex.android.databinding.GainerLoserItemBinding) bindings[10]
            , (com.welmebex.android.databinding.GainerLoserItemBinding) bindings[11]
            , (com.welmebex.android.databinding.GainerLoserItemBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        // Makes each row a contained binding of this card, so a rebind that the row requests is
        // routed through this binding.
        setContainedBinding(this.gainer1);
        setContainedBinding(this.gainer2);
        setContainedBinding(this.gainer3);
        setContainedBinding(this.gainer4);
        // Clears the binding tag that mapBindings used to find the container.
        this.gainersContainer.setTag(null);
        setContainedBinding(this.looser1);
        setContainedBinding(this.looser2);
        setContainedBinding(this.looser3);
        setContainedBinding(this.looser4);
        this.losersContainer.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoGainersPlaceholder.setTag(null);
        this.tvNoLosersPlaceholder.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can later find it from the
        // view.
        setRootTag(root);
        // Sets only the invalidateAll bit, which both data blocks in executeBindings test. The
        // first pass therefore runs even though no variable has been set. With both variables
        // null, every row receives a null stock and a null handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. This replaces the all-ones initial value and any pending bits
        // with 0x800 alone. Nothing pending is lost, because 0x800 is in both masks, 0xc40 and
        // 0xa00.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The rows keep their own flags, separate from this binding's, so each row is invalidated
        // as well.
        gainer1.invalidateAll();
        gainer2.invalidateAll();
        gainer3.invalidateAll();
        gainer4.invalidateAll();
        looser1.invalidateAll();
        looser2.invalidateAll();
        looser3.invalidateAll();
        looser4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads this binding's own bits under the same lock the writers use. The rows are
            // asked next, so one row with a pending change keeps the whole card reported as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gainer1.hasPendingBindings()) {
            return true;
        }
        if (gainer2.hasPendingBindings()) {
            return true;
        }
        if (gainer3.hasPendingBindings()) {
            return true;
        }
        if (gainer4.hasPendingBindings()) {
            return true;
        }
        if (looser1.hasPendingBindings()) {
            return true;
        }
        if (looser2.hasPendingBindings()) {
            return true;
        }
        if (looser3.hasPendingBindings()) {
            return true;
        }
        if (looser4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setClickHandler((com.welmebex.android.ui.markets.BindingClickHandler) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.markets.MarketsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler before setting bit 0x200, so a rebind that runs after the lock sees the
     * new value. Only the click-handler block, mask 0xa00, reads it again.
     */
    public void setClickHandler(@Nullable com.welmebex.android.ui.markets.BindingClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Sets 0x400, which is in mask 0xc40. The next pass then calls getGalroRo on the new model and
     * moves the LiveData registration to it. Passing null unregisters field 6 and sets every row's
     * stock to null.
     */
    public void setViewModel(@Nullable com.welmebex.android.ui.markets.MarketsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        gainer1.setLifecycleOwner(lifecycleOwner);
        gainer2.setLifecycleOwner(lifecycleOwner);
        gainer3.setLifecycleOwner(lifecycleOwner);
        gainer4.setLifecycleOwner(lifecycleOwner);
        looser1.setLifecycleOwner(lifecycleOwner);
        looser2.setLifecycleOwner(lifecycleOwner);
        looser3.setLifecycleOwner(lifecycleOwner);
        looser4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n sets dirty bit 1 << n. For example, field 6 (galroRo) sets 0x40. The
        // case order must match the flag mapping at the end of the class.
        switch (localFieldId) {
            case 0 :
                return onChangeGainer4((com.welmebex.android.databinding.GainerLoserItemBinding) object, fieldId);
            case 1 :
                return onChangeGainer2((com.welmebex.android.databinding.GainerLoserItemBinding) object, fieldId);
            case 2 :
                return onChangeLooser2((com.welmebex.android.databinding.GainerLoserItemBinding) object, fieldId);
            case 3 :
                return onChangeLooser4((com.welmebex.android.databinding.GainerLoserItemBinding) object, fieldId);
            case 4 :
                return onChangeGainer1((com.welmebex.android.databinding.GainerLoserItemBinding) object, fieldId);
            case 5 :
                return onChangeGainer3((com.welmebex.android.databinding.GainerLoserItemBinding) object, fieldId);
            case 6 :
                return onChangeViewModelGalroRo((androidx.lifecycle.LiveData<kotlin.Pair<java.util.List<com.welmebex.android.models.StockModel>, java.util.List<com.welmebex.android.models.StockModel>>>) object, fieldId);
            case 7 :
                return onChangeLooser3((com.welmebex.android.databinding.GainerLoserItemBinding) object, fieldId);
            case 8 :
                return onChangeLooser1((com.welmebex.android.databinding.GainerLoserItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (BR._all, a whole-object change) marks the row dirty. Any property-specific
     * id returns false, and nothing is scheduled.
     */
    private boolean onChangeGainer4(com.welmebex.android.databinding.GainerLoserItemBinding GainerLoserItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGainer2(com.welmebex.android.databinding.GainerLoserItemBinding GainerLoserItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLooser2(com.welmebex.android.databinding.GainerLoserItemBinding GainerLoserItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLooser4(com.welmebex.android.databinding.GainerLoserItemBinding GainerLoserItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGainer1(com.welmebex.android.databinding.GainerLoserItemBinding GainerLoserItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGainer3(com.welmebex.android.databinding.GainerLoserItemBinding GainerLoserItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData change reports field 0. Each new galroRo value therefore sets 0x40, which is in
     * mask 0xc40, so the next pass reads both lists again.
     */
    private boolean onChangeViewModelGalroRo(androidx.lifecycle.LiveData<kotlin.Pair<java.util.List<com.welmebex.android.models.StockModel>, java.util.List<com.welmebex.android.models.StockModel>>> ViewModelGalroRo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLooser3(com.welmebex.android.databinding.GainerLoserItemBinding GainerLoserItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLooser1(com.welmebex.android.databinding.GainerLoserItemBinding GainerLoserItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives while bindings run
        // sets fresh bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<kotlin.Pair<java.util.List<com.welmebex.android.models.StockModel>, java.util.List<com.welmebex.android.models.StockModel>>> viewModelGalroRo = null;
        com.welmebex.android.models.StockModel viewModelGalroRoSecond = null;
        kotlin.Pair<java.util.List<com.welmebex.android.models.StockModel>, java.util.List<com.welmebex.android.models.StockModel>> viewModelGalroRoGetValue = null;
        java.util.List<com.welmebex.android.models.StockModel> viewModelGalroRoGetValueFirst = null;
        java.util.List<com.welmebex.android.models.StockModel> viewModelGalroRoGetValueSecond = null;
        int viewModelGalroRoGetValueFirstSize = 0;
        com.welmebex.android.ui.markets.BindingClickHandler clickHandler = mClickHandler;
        com.welmebex.android.models.StockModel viewModelGalroRoFirst = null;
        com.welmebex.android.models.StockModel viewModelGalroRoThird = null;
        com.welmebex.android.ui.markets.MarketsViewModel viewModel = mViewModel;
        boolean viewModelGalroRoGetValueSecondSize_1 = false;
        int viewModelGalroRoGetValueSecondSize = 0;
        com.welmebex.android.models.StockModel viewModelGalroRoFirst_1 = null;
        com.welmebex.android.models.StockModel viewModelGalroRoSecond_1 = null;
        com.welmebex.android.models.StockModel viewModelGalroRoFourth_1 = null;
        boolean viewModelGalroRoGetValueFirstSize_1 = false;
        com.welmebex.android.models.StockModel viewModelGalroRoFourth = null;
        com.welmebex.android.models.StockModel viewModelGalroRoThird_2 = null;

        // 0xc40 combines invalidateAll (0x800), ViewModel (0x400) and galroRo (0x40). Example: a
        // new LiveData value sets only 0x40, and 0x40 & 0xc40 is nonzero, so the lists are read
        // again. A click-handler change alone (0x200) skips this block.
        if ((dirtyFlags & 0xc40L) != 0) {


                if (viewModel != null) {
                    // read viewModel.galroRo
                    viewModelGalroRo = viewModel.getGalroRo();
                }
            // Called even when viewModelGalroRo is null. A null drops the observer on the previous
            // LiveData, and a non-null value moves the observer to the current one.
            updateLiveDataRegistration(6, viewModelGalroRo);


                // Each step checks for null. A missing model, LiveData, value or list leaves the
                // later locals at null, 0 or false instead of throwing.
                if (viewModelGalroRo != null) {
                    // read viewModel.galroRo.getValue()
                    viewModelGalroRoGetValue = viewModelGalroRo.getValue();
                }


                if (viewModelGalroRoGetValue != null) {
                    // read viewModel.galroRo.getValue().getFirst()
                    viewModelGalroRoGetValueFirst = viewModelGalroRoGetValue.getFirst();
                    // read viewModel.galroRo.getValue().getSecond()
                    viewModelGalroRoGetValueSecond = viewModelGalroRoGetValue.getSecond();
                }


                // getFromList from ViewDataBinding returns null for an index outside the list.
                // Example: a first list of 2 items fills indices 0 and 1, and indices 2 and 3 stay
                // null.
                if (viewModelGalroRoGetValueFirst != null) {
                    // read getFromList(viewModel.galroRo.getValue().getFirst(),1)
                    viewModelGalroRoFirst = getFromList(viewModelGalroRoGetValueFirst, 1);
                    // read getFromList(viewModel.galroRo.getValue().getFirst(),3)
                    viewModelGalroRoFourth = getFromList(viewModelGalroRoGetValueFirst, 3);
                    // read viewModel.galroRo.getValue().getFirst().size()
                    viewModelGalroRoGetValueFirstSize = viewModelGalroRoGetValueFirst.size();
                    // read getFromList(viewModel.galroRo.getValue().getFirst(),0)
                    viewModelGalroRoFirst_1 = getFromList(viewModelGalroRoGetValueFirst, 0);
                    // read getFromList(viewModel.galroRo.getValue().getFirst(),2)
                    viewModelGalroRoThird_2 = getFromList(viewModelGalroRoGetValueFirst, 2);
                }


                // read viewModel.galroRo.getValue().getFirst().size() != 0
                viewModelGalroRoGetValueFirstSize_1 = (viewModelGalroRoGetValueFirstSize) != (0);


                // The same reads, done on the second list, which feeds the looser rows. Only
                // indices 0 to 3 are read, so a list longer than 4 shows only its first 4 items.
                if (viewModelGalroRoGetValueSecond != null) {
                    // read getFromList(viewModel.galroRo.getValue().getSecond(),1)
                    viewModelGalroRoSecond = getFromList(viewModelGalroRoGetValueSecond, 1);
                    // read getFromList(viewModel.galroRo.getValue().getSecond(),3)
                    viewModelGalroRoFourth_1 = getFromList(viewModelGalroRoGetValueSecond, 3);
                    // read viewModel.galroRo.getValue().getSecond().size()
                    viewModelGalroRoGetValueSecondSize = viewModelGalroRoGetValueSecond.size();
                    // read getFromList(viewModel.galroRo.getValue().getSecond(),0)
                    viewModelGalroRoSecond_1 = getFromList(viewModelGalroRoGetValueSecond, 0);
                    // read getFromList(viewModel.galroRo.getValue().getSecond(),2)
                    viewModelGalroRoThird = getFromList(viewModelGalroRoGetValueSecond, 2);
                }


                // read viewModel.galroRo.getValue().getSecond().size() != 0
                viewModelGalroRoGetValueSecondSize_1 = (viewModelGalroRoGetValueSecondSize) != (0);

        }

        // Uses the same mask as the block above, so the rows and placeholders are written only on
        // passes that read the lists again. On other passes the null defaults would overwrite the
        // data shown.
        if ((dirtyFlags & 0xc40L) != 0) {

                // gainer1 to gainer4 take indices 0 to 3 of the first list, and looser1 to looser4
                // take indices 0 to 3 of the second. The locals pair with indices through the
                // getFromList calls above, not through their names.
                this.gainer1.setStock(viewModelGalroRoFirst_1);
                this.gainer2.setStock(viewModelGalroRoFirst);
                this.gainer3.setStock(viewModelGalroRoThird_2);
                this.gainer4.setStock(viewModelGalroRoFourth);
                this.looser1.setStock(viewModelGalroRoSecond_1);
                this.looser2.setStock(viewModelGalroRoSecond);
                this.looser3.setStock(viewModelGalroRoThird);
                this.looser4.setStock(viewModelGalroRoFourth_1);
                // The flag passed is true when the first list has items. A null or empty list
                // gives size 0 and passes false. Example: a 3-item list passes true, and a missing
                // pair passes false.
                com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvNoGainersPlaceholder, viewModelGalroRoGetValueFirstSize_1);
                com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvNoLosersPlaceholder, viewModelGalroRoGetValueSecondSize_1);
        }
        // 0xa00 combines invalidateAll (0x800) and ClickHandler (0x200). Every row gets the same
        // handler, but only after a reset or a new handler.
        if ((dirtyFlags & 0xa00L) != 0) {

                this.gainer1.setClickHandler(clickHandler);
                this.gainer2.setClickHandler(clickHandler);
                this.gainer3.setClickHandler(clickHandler);
                this.gainer4.setClickHandler(clickHandler);
                this.looser1.setClickHandler(clickHandler);
                this.looser2.setClickHandler(clickHandler);
                this.looser3.setClickHandler(clickHandler);
                this.looser4.setClickHandler(clickHandler);
        }
        // Runs outside both masks. On every pass each row applies the stock and handler just set,
        // plus any changes of its own.
        executeBindingsOn(gainer1);
        executeBindingsOn(gainer2);
        executeBindingsOn(gainer3);
        executeBindingsOn(gainer4);
        executeBindingsOn(looser1);
        executeBindingsOn(looser2);
        executeBindingsOn(looser3);
        executeBindingsOn(looser4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gainer4
        flag 1 (0x2L): gainer2
        flag 2 (0x4L): looser2
        flag 3 (0x8L): looser4
        flag 4 (0x10L): gainer1
        flag 5 (0x20L): gainer3
        flag 6 (0x40L): viewModel.getGalroRo()
        flag 7 (0x80L): looser3
        flag 8 (0x100L): looser1
        flag 9 (0x200L): ClickHandler
        flag 10 (0x400L): ViewModel
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
