/*
 * Binds a card that holds a button and three included item layouts to a MarketsViewModel and a
 * click handler. Setters and LiveData observers each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings takes a snapshot of the bits, clears them, and then reads only the
 * inputs whose bits are set. It sends the premium flag to btnOpenTalneVo and the first three list
 * entries to topStock1 to topStock3. It also passes the click handler to those three, then runs
 * their pending bindings in the same pass.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AnalystsTopStockCardBindingImpl extends AnalystsTopStockCardBinding {

    /**
     * There are 12 binding slots; slot 1, the LinearLayout, hosts three top_stock_item includes
     * placed in slots 3, 4 and 5.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"top_stock_item", "top_stock_item", "top_stock_item"},
            new int[] {3, 4, 5},
            new int[] {com.welmebex.android.R.layout.top_stock_item,
                com.welmebex.android.R.layout.top_stock_item,
                com.welmebex.android.R.layout.top_stock_item});
        // Maps the views that have ids to slots 6 to 11, so mapBindings can place them in the
        // array that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welmebex.android.R.id.tvTopStockTitle, 6);
        sViewsWithIds.put(com.welmebex.android.R.id.tvSubtitle, 7);
        sViewsWithIds.put(com.welmebex.android.R.id.companyColumn, 8);
        sViewsWithIds.put(com.welmebex.android.R.id.consensusColumn, 9);
        sViewsWithIds.put(com.welmebex.android.R.id.columnPrice, 10);
        sViewsWithIds.put(com.welmebex.android.R.id.tvPromoText, 11);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public AnalystsTopStockCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-entry array, whose indexes the
        // private constructor casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AnalystsTopStockCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching onFieldChange cases 0 to 4: two
        // LiveData slots and the three included bindings.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.welmebex.android.databinding.TopStockItemBinding) bindings[3]
            , (com.welmebex.android.databinding.TopStockItemBinding) bindings[4]
            , (com.welmebex.android.databinding.TopStockItemBinding) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that was used to locate each bound view, so the tag is free again.
        this.btnOpenTalneVo.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each included binding as a child of this binding, tied to its parent for
        // binding and lifecycle purposes.
        setContainedBinding(this.topStock1);
        setContainedBinding(this.topStock2);
        setContainedBinding(this.topStock3);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask tested in executeBindings (0xc9, 0xc1, 0xa0,
                // 0xc8) contains it, so a full invalidate runs every branch. Assigning instead of
                // ORing loses nothing.
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, or their views would keep stale values after a full
        // refresh.
        topStock1.invalidateAll();
        topStock2.invalidateAll();
        topStock3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding or any one of its three children still has
        // dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topStock1.hasPendingBindings()) {
            return true;
        }
        if (topStock2.hasPendingBindings()) {
            return true;
        }
        if (topStock3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 8 and 42 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows it was not taken.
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

    @Override
    public void setClickHandler(@Nullable com.welmebex.android.ui.markets.BindingClickHandler ClickHandler) {
        // Sets flag 5 (0x20); the 0xa0 branch of executeBindings then passes the handler to all
        // three items.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.markets.MarketsViewModel ViewModel) {
        // Flag 6 (0x40) is in masks 0xc9, 0xc1 and 0xc8, so a new view model causes both LiveData
        // to be read again and observed again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so LiveData observed inside each included item binding follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topStock1.setLifecycleOwner(lifecycleOwner);
        topStock2.setLifecycleOwner(lifecycleOwner);
        topStock3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 and 3 are the LiveData slots used in executeBindings; cases 1, 2 and 4 are the
        // child bindings. A true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPremiumUser((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTopStock3((com.welmebex.android.databinding.TopStockItemBinding) object, fieldId);
            case 2 :
                return onChangeTopStock1((com.welmebex.android.databinding.TopStockItemBinding) object, fieldId);
            case 3 :
                return onChangeViewModelGetAnalystTalneVo((androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.TopStock>>) object, fieldId);
            case 4 :
                return onChangeTopStock2((com.welmebex.android.databinding.TopStockItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPremiumUser(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPremiumUser, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks flag 0; any other field id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopStock3(com.welmebex.android.databinding.TopStockItemBinding TopStock3, int fieldId) {
        // A whole-object change of topStock3 sets flag 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopStock1(com.welmebex.android.databinding.TopStockItemBinding TopStock1, int fieldId) {
        // A whole-object change of topStock1 sets flag 2 (0x4).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetAnalystTalneVo(androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.TopStock>> ViewModelGetAnalystTalneVo, int fieldId) {
        // Sets flag 3 (0x8), which the 0xc9 and 0xc8 masks test, so a new list value gets pushed
        // to the items.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopStock2(com.welmebex.android.databinding.TopStockItemBinding TopStock2, int fieldId) {
        // A whole-object change of topStock2 sets flag 4 (0x10).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.models.TopStock topStock3Value = null;
        com.welmebex.android.models.TopStock topStock1Value = null;
        com.welmebex.android.models.TopStock topStock2Value = null;
        com.welmebex.android.ui.markets.BindingClickHandler clickHandler = mClickHandler;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPremiumUser = null;
        com.welmebex.android.ui.markets.MarketsViewModel viewModel = mViewModel;
        boolean viewModelIsPremiumUserGetValue = false;
        androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.TopStock>> viewModelGetAnalystTalneVo = null;
        java.lang.Boolean viewModelIsPremiumUserValue = false;
        java.util.List<com.welmebex.android.models.TopStock> viewModelGetAnalystTalneVoValue = null;

        // 0xc9 covers flags 0, 3, 6 and 7: premium LiveData, list LiveData, view model and full
        // invalidate.
        if ((dirtyFlags & 0xc9L) != 0) {
            // 0xc1 covers flags 0, 6 and 7, the inputs that affect the premium value.
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPremiumUser()
                            viewModelIsPremiumUser = viewModel.isPremiumUser();
                        }
                        // Observes the LiveData in slot 0 in place of any earlier one; a null view
                        // model passes null, which drops the observation.
                        updateLiveDataRegistration(0, viewModelIsPremiumUser);


                        // If the view model, the LiveData or its value is null, safeUnbox gives
                        // false, so setFeatureState receives false.
                        if (viewModelIsPremiumUser != null) {
                            // read viewModel.isPremiumUser().getValue()
                            viewModelIsPremiumUserValue = viewModelIsPremiumUser.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPremiumUser().getValue())
                        viewModelIsPremiumUserGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPremiumUserValue);
            }
            // 0xc8 covers flags 3, 6 and 7, the inputs that affect the three item values.
            if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getAnalystTalneVo()
                            viewModelGetAnalystTalneVo = viewModel.getGetAnalystTalneVo();
                        }
                        // Slot 3 matches case 3 in onFieldChange, so a new list value sets flag 3.
                        updateLiveDataRegistration(3, viewModelGetAnalystTalneVo);


                        if (viewModelGetAnalystTalneVo != null) {
                            // read viewModel.getAnalystTalneVo().getValue()
                            viewModelGetAnalystTalneVoValue = viewModelGetAnalystTalneVo.getValue();
                        }


                        // read viewModel.getAnalystTalneVo().getValue() != null
                        boolean viewModelGetAnalystTalneVoJavaLangObjectNull = false;



                        // With a null list, all three item values stay null and the items are
                        // cleared.
                        viewModelGetAnalystTalneVoJavaLangObjectNull = (viewModelGetAnalystTalneVoValue) != (null);
                        // getFromList returns null for an index past the end. For example, a list
                        // of two entries gives topStock1 entry 0, topStock2 entry 1, and topStock3
                        // null.
                        if (viewModelGetAnalystTalneVoJavaLangObjectNull) {




                            // read getFromList(viewModel.getAnalystTalneVo().getValue(), 1)
                            topStock2Value = getFromList(viewModelGetAnalystTalneVoValue, 1);
                            // read getFromList(viewModel.getAnalystTalneVo().getValue(), 2)
                            topStock3Value = getFromList(viewModelGetAnalystTalneVoValue, 2);
                            // read getFromList(viewModel.getAnalystTalneVo().getValue(), 0)
                            topStock1Value = getFromList(viewModelGetAnalystTalneVoValue, 0);
                        }
                    }
        }
        // Same mask as the premium read, so the button is only touched when its input could have
        // changed.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.welmebex.android.ui.markets.MarketsBindingAdaptersKt.setFeatureState(this.btnOpenTalneVo, viewModelIsPremiumUserGetValue);
        }
        // 0xa0 covers flag 5 (click handler) and flag 7 (full invalidate).
        if ((dirtyFlags & 0xa0L) != 0) {

            this.topStock1.setClickHandler(clickHandler);
            this.topStock2.setClickHandler(clickHandler);
            this.topStock3.setClickHandler(clickHandler);
        }
        // Runs whenever the list could have changed, even if it is null, so stale items are
        // cleared.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.topStock1.setTopStock(topStock1Value);
            this.topStock2.setTopStock(topStock2Value);
            this.topStock3.setTopStock(topStock3Value);
        }
        // Runs the children's pending bindings now, so the values set above appear in the same
        // frame rather than in a later pass.
        executeBindingsOn(topStock1);
        executeBindingsOn(topStock2);
        executeBindingsOn(topStock3);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80 before
     * any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPremiumUser()
        flag 1 (0x2L): topStock3
        flag 2 (0x4L): topStock1
        flag 3 (0x8L): viewModel.getAnalystTalneVo()
        flag 4 (0x10L): topStock2
        flag 5 (0x20L): clickHandler
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
