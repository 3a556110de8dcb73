/*
 * Binds a two-column score card: it holds a display model, records what changed as bits in
 * mDirtyFlags, and on rebind copies the model's title, metric, caption and verdict values for both
 * columns into seven text views. setData stores the model, sets a bit and calls requestRebind,
 * which leads to executeBindings. executeBindings takes and clears the bits under the object lock
 * and then writes the views. The constructor must finish locating and untagging the views before
 * invalidateAll runs, because the first rebind writes to those fields.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

public class SmartScore2columnDatasetCardBindingImpl extends SmartScore2columnDatasetCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no binding expression are located by id instead of by layout tag; the
        // guideline is the only such view, and it is stored in slot 8 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public SmartScore2columnDatasetCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array, slots 0 to 8, from the view tree under root; slot 0
        // is the card itself and slot 8 is the guideline registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SmartScore2columnDatasetCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags that were used to find the views frees them for other uses; setRootTag
        // then links root back to this binding.
        this.mboundView0.setTag(null);
        this.tvCaption.setTag(null);
        this.tvMetric.setTag(null);
        this.tvMetricCol2.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVerdict.setTag(null);
        this.tvVerdictCol2.setTag(null);
        this.tvVerdictExplanationCol2.setTag(null);
        setRootTag(root);
        // Until this call the flags are all ones; this replaces them with the single full-rebind
        // bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the bits: 0x2 alone already makes executeBindings refresh every
        // view, so a pending data bit adds nothing.
        synchronized(this) {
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
        if (9 == variableId) {
            setData((com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreDoubleColumnUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreDoubleColumnUIModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are watched and
        // there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a setData that arrives during the
        // rebind sets a fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataMetricColB = 0;
        com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreDoubleColumnUIModel data = mData;
        int dataTitle = 0;
        int dataMetricColA = 0;
        android.text.Spannable dataVerdictColA = null;
        android.text.Spannable dataVerdictColB = null;
        int dataCaptionColB = 0;
        int dataCaptionColA = 0;

        // Mask 0x3 covers both the data bit and the full-rebind bit. For example, after setData
        // the flags are 0x1, and 0x1 & 0x3 is 1, so the model is read. With a null model the ints
        // stay 0 and the spannables stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.metricColA
                    dataMetricColA = data.getMetricColA();
                    // read data.metricColB
                    dataMetricColB = data.getMetricColB();
                    // read data.verdictColB
                    dataVerdictColB = data.getVerdictColB();
                    // read data.captionColB
                    dataCaptionColB = data.getCaptionColB();
                    // read data.captionColA
                    dataCaptionColA = data.getCaptionColA();
                    // read data.verdictColA
                    dataVerdictColA = data.getVerdictColA();
                }
        }
        // The same mask guards the writes, so each rebind with a pending bit sets all seven views
        // together; the second column's caption goes into tvVerdictExplanationCol2.
        if ((dirtyFlags & 0x3L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.tvCaption, dataCaptionColA);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.tvMetric, dataMetricColA);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.tvMetricCol2, dataMetricColB);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.tvTitle, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerdict, dataVerdictColA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerdictCol2, dataVerdictColB);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.tvVerdictExplanationCol2, dataCaptionColB);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
