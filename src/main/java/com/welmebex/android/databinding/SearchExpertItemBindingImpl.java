/*
 * Pushes an expert search result and the typed query into the expert row views, redoing only the
 * work whose inputs changed. Setters and observable callbacks OR bits into mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later swaps the flags for zero and uses them
 * to pick which of three view updates to run. The item's followed LiveData is registered in slot 0
 * on each pass that reads it, and the typed-text field in slot 1 by its setter, so changes to
 * either reach onFieldChange and set their bit without a setter call.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.BR;

public class SearchExpertItemBindingImpl extends SearchExpertItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because mapBindings finds all five views by their binding tags alone, with no id lookup
     * or included layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchExpertItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: index 0 is the root ConstraintLayout and 1 to 4 are
        // the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchExpertItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the observable slots used by onFieldChange, 0 for item.followed and 1 for
        // typedText. Array indices are fixed by the layout, so the icon is index 1 and the
        // portfolio image index 4.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cbIsInPortfolio.setTag(null);
        this.ivExpertIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFirm.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, and every test mask in executeBindings (0xd, 0xe, 0xc) includes
                // it, so a full invalidate refreshes every view group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 and 40 are the BR ids for item and typedText; any other id returns false, so a caller
        // can tell the variable doesn't belong to this layout.
        if (20 == variableId) {
            setItem((com.welmebex.android.models.SearchItem.Expert) variable);
        }
        else if (40 == variableId) {
            setTypedText((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welmebex.android.models.SearchItem.Expert Item) {
        // Flag 2 (0x4) is in every mask executeBindings tests, so a new item refreshes name, firm,
        // followed state and icon.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setTypedText(@Nullable androidx.databinding.ObservableField<java.lang.String> TypedText) {
        // Moves the slot-1 listener from the previous field to this one, so only the current
        // field's edits mark the typed text dirty.
        updateRegistration(1, TypedText);
        this.mTypedText = TypedText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration; other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFollowed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTypedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFollowed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemFollowed, int fieldId) {
        // Only BR._all is acted on; returning true makes ViewDataBinding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTypedText(androidx.databinding.ObservableField<java.lang.String> TypedText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving during the pass set
            // fresh bits and bring another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.models.SearchItem.Expert item = mItem;
        androidx.databinding.ObservableField<java.lang.String> typedText = mTypedText;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemFollowed = null;
        java.lang.String itemName = null;
        boolean notItemFollowed = false;
        java.lang.String itemFirm = null;
        int itemTypeImageRes = 0;
        java.lang.String typedTextGet = null;
        java.lang.Boolean itemFollowedValueGetValue = null;

        // 0xf covers all four flags; with none set, no item value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3: followed state is reread when the LiveData fires, the item
            // changes or all is invalidated. Example: setItem gives 0x4, and 0x4 & 0xd = 0x4, so
            // this block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.followed
                        itemFollowed = item.isFollowed();
                    }
                    // Called even with null, so the previous item's LiveData stops being observed
                    // when the item is null.
                    updateLiveDataRegistration(0, itemFollowed);


                    if (itemFollowed != null) {
                        // read item.followed.value
                        itemFollowedValueGetValue = itemFollowed.getValue();
                    }


                    // read !safeUnbox(item.followed.getValue()); a missing value counts as not followed
                    notItemFollowed = !androidx.databinding.ViewDataBinding.safeUnbox(itemFollowedValueGetValue);
            }
            // 0xe is flags 1, 2 and 3; name and firm are reread on typing too, because the marking
            // below needs them again.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                        // read item.firm
                        itemFirm = item.getFirm();
                    }
            }
            // 0xc is flags 2 and 3, so the icon is redone only for a new item or a full
            // invalidate, not for typing or follow changes.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read UiUtils.getImageRes(item.type)
                    itemTypeImageRes = com.welmebex.android.ui.UiUtilsKt.getImageRes(item != null ? item.getType() : null);
            }
        }
        // A typing change alone (0x2) re-marks both texts; itemName and itemFirm were reread above
        // under the same mask, so they aren't passed as stale nulls.
        if ((dirtyFlags & 0xeL) != 0) {

            if (typedText != null) {
                // read typedText.get()
                typedTextGet = typedText.get();
            }
            com.welmebex.android.ui.BindingAdaptersUtilsKt.dynamicTextMark(this.tvFirm, itemFirm, typedTextGet);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.dynamicTextMark(this.tvName, itemName, typedTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Given notItemFollowed, the portfolio marker is gone for unfollowed items, and also
            // when the item, its LiveData or its value is null.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.cbIsInPortfolio, notItemFollowed);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setDrawableRes(this.ivExpertIcon, itemTypeImageRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.followed
        flag 1 (0x2L): typedText
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
