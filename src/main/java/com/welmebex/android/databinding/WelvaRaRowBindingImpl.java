/*
 * Concrete binding for top_smart_score_row that finds the row's views by id, wraps the two
 * included cells in their own bindings, and ties the root view to this binding. It accepts one
 * variable, a WelvaRaItemModel, which setRowData stores without setting a dirty bit or notifying
 * listeners. executeBindings only clears the dirty flags, so no view is written from the model in
 * this class. invalidateAll and hasPendingBindings work with the single bit 0x2.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class WelvaRaRowBindingImpl extends WelvaRaRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null, so the header and price cells are looked up by id like plain views
        // and wrapped in their bindings afterwards in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tssHeaderCell, 2);
        sViewsWithIds.put(R.id.tssColumnPrice, 3);
        sViewsWithIds.put(R.id.coordinatedScrollView, 4);
        sViewsWithIds.put(R.id.tssColumnSmartScore, 5);
        sViewsWithIds.put(R.id.tssColumnSince, 6);
        sViewsWithIds.put(R.id.tssColumnMarketCap, 7);
        sViewsWithIds.put(R.id.tssColumnPERatio, 8);
        sViewsWithIds.put(R.id.tssColumnSector, 9);
        sViewsWithIds.put(R.id.tssColumnDivYield, 10);
        sViewsWithIds.put(R.id.tssColumnYearlyGain, 11);
        sViewsWithIds.put(R.id.tssTvNewsSentiment, 12);
        sViewsWithIds.put(R.id.tssSeekbarNewsSentiment, 13);
        sViewsWithIds.put(R.id.tssTvIxnoZa, 14);
        sViewsWithIds.put(R.id.tssSeekbarIxnoZa, 15);
        sViewsWithIds.put(R.id.tssTvMediaBuzz, 16);
        sViewsWithIds.put(R.id.tssSeekbarMediaBuzz, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public WelvaRaRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eighteen slots. Slot 0 holds the root ConstraintLayout and slot 1 the
        // LinearLayout, and slots 2 to 17 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private WelvaRaRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included cell is wrapped only when its slot is non-null. Otherwise null is passed
        // into the @NonNull fields tssColumnPrice or tssHeaderCell.
        super(bindingComponent, root, 0
            , (com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (bindings[3] != null) ? com.welmebex.android.databinding.DoubleRowCellBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.welmebex.android.ui.customviews.SmartScoreOctagon) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (bindings[2] != null) ? com.welmebex.android.databinding.HeaderCellBinding.bind((android.view.View) bindings[2]) : null
            , (com.welmebex.android.ui.customviews.StatsSeekbar) bindings[15]
            , (com.welmebex.android.ui.customviews.StatsSeekbar) bindings[17]
            , (com.welmebex.android.ui.customviews.StatsSeekbar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the markers that mapBindings used for both containers, and setRootTag then ties
        // the root view to this binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so hasPendingBindings reports true until executeBindings
                // resets the field to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Id 27 is the only variable this binding accepts. Any other id returns false and leaves
        // the model unchanged, and a wrong object type makes the cast throw ClassCastException.
        if (27 == variableId) {
            setRowData((com.welmebex.android.models.WelvaRaItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowData(@Nullable com.welmebex.android.models.WelvaRaItemModel RowData) {
        // Only the field changes, with no dirty bit set and no rebind requested. getRowData
        // returns the new model while the views keep their current content.
        this.mRowData = RowData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock without reading them, since this pass binds nothing
            // else.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
