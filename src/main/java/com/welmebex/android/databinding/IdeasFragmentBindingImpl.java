/*
 * Maps the seven views of the ideas_fragment layout and wraps the included header in its own
 * binding, but writes nothing from the view model into views. The dirty bit cycle still runs. The
 * constructor's invalidateAll sets bit 0x2 and requests a rebind, and executeBindings only clears
 * the bits. No observable fields are registered, so onFieldChange never asks for a rebind.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class IdeasFragmentBindingImpl extends IdeasFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 come from these ids; slot 0, the root CoordinatorLayout, and slot 1, the
        // ConstraintLayout, are filled from their binding tags.
        sViewsWithIds.put(R.id.proHeader, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 4);
        sViewsWithIds.put(R.id.toolbarMarkets, 5);
        sViewsWithIds.put(R.id.rvIdeas, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public IdeasFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IdeasFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing observable is tracked. The header at slot 2 is
        // wrapped with ProHeaderBinding.bind only when that view was found; otherwise proHeader is
        // null.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , bindings[2] != null ? com.welmebex.android.databinding.ProHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // Both tagged containers lose their tags after mapping, and setRootTag records this
        // binding on root.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is the only flag this class uses.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True only between an invalidateAll and the next executeBindings, since no setter here sets a
     * bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 42 is accepted; any other id returns false.
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.ideas.IdeasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; no bit is set and no rebind is requested, which matches
     * executeBindings reading nothing from the view model.
     */
    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.ideas.IdeasViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Clearing the bits makes hasPendingBindings report false afterward.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * No local fields are registered, so there is never a change to act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
