/*
 * Fills the expert performance views from two inputs: an ExpertPerformance with counts, success
 * rate and average return, and an ExpertModel with a name and a type. Each setter stores its
 * value, sets a dirty bit (0x1 for data, 0x2 for expert) and requests a rebind; invalidateAll sets
 * 0x4, which stands for everything. executeBindings then takes and clears the bits under the
 * object lock. It works out display values only for the groups that changed and passes them to the
 * app's binding adapter functions, so views that depend only on the expert are not rewritten when
 * only the data changes. mDirtyFlags is the state shared between the setters and the binding pass,
 * and it is guarded by synchronized blocks.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmebex.android.R;
import com.welmebex.android.models.ExpertModel;
import com.welmebex.android.models.ExpertPerformance;
import com.welmebex.android.entities.ExpertType;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;
import com.welmebex.android.ui.selriro.SelriRoBindingAdaptersKt;
import com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt;

public class ExpertPerformanceViewBindingImpl extends ExpertPerformanceViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get slots 10 and 11, after the ten bound
     * views in slots 0 to 9, which is why mapBindings is asked for 12 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.tvAverageReturn, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ExpertPerformanceViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's hierarchy and returns a 12-slot array of the views found;
        // the private constructor unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ExpertPerformanceViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered. Each index must
        // match the slot mapBindings gave that view: for example slot 11 is tvAverageReturn and
        // slot 10 is the guideline, as set in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.welmebex.android.ui.customviews.DoughnutChart) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view's tag is cleared after lookup; setRootTag then tags the root so the
        // binding can be reached from it.
        this.btnExpertPerformanceExplanation.setTag(null);
        this.doughnutSuccessRate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outline.setTag(null);
        this.tvAverageReturnExplanation.setTag(null);
        this.tvAverageReturnPercent.setTag(null);
        this.tvExpertPerformanceTitle.setTag(null);
        this.tvProfitableTransactionsRatio.setTag(null);
        this.tvSuccessRate.setTag(null);
        this.tvSuccessRatePercent.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so every view is written even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it. That is enough because every group test in
                // executeBindings (masks 0x7, 0x6 and 0x5) includes 0x4, so all three groups run.
                mDirtyFlags = 0x4L;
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
        // Id 9 goes to setData and id 13 to setExpert, the same ids each setter notifies. Any
        // other id returns false, and an object of the wrong class throws ClassCastException at
        // the cast.
        if (9 == variableId) {
            setData((com.welmebex.android.models.ExpertPerformance) variable);
        }
        else if (13 == variableId) {
            setExpert((com.welmebex.android.models.ExpertModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.welmebex.android.models.ExpertPerformance Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks data as changed. The lock pairs with the read-and-clear in
            // executeBindings, so a bit set during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setExpert(@Nullable com.welmebex.android.models.ExpertModel Expert) {
        this.mExpert = Expert;
        synchronized(this) {
            // Bit 0x2 marks the expert as changed, which reruns the expert-only group and the
            // ratio text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, so only the setters and
        // invalidateAll trigger rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then zeroes the flags in one locked step. A setter that runs after this
            // point sets fresh bits and requests its own rebind, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field variables...
        ExpertPerformance data = mData;
        ExpertModel expert = mExpert;
        // Other variables...
        java.lang.Integer dataGoodRecs = null;
        java.lang.Integer dataTotalRecs = null;
        ExpertType type = null;
        boolean typeNotAnalyst = false;
        boolean typeIsInsider = false;
        boolean typeNotBlogger = false;
        boolean explanationGone = false;
        java.lang.Double dataSuccessRate = null;
        java.lang.Double dataAverageReturn = null;
        java.lang.String expertName = null;
        java.lang.String averageReturnExplanationString = null;
        java.lang.String successRateString = null;

        // Runs when any of the three input bits is set. The good count, total count and type are
        // read on every such pass because the ratio text needs all three; a null data or expert
        // leaves them null.
        if ((dirtyFlags & 0x7L) != 0) {
                // read data.getGoodRecs()
                dataGoodRecs = (data != null) ? data.getGoodRecs() : null;
                // read data.getTotalRecs()
                dataTotalRecs = (data != null) ? data.getTotalRecs() : null;
                // read expert.getType()
                type = (expert != null) ? expert.getType() : null;

                // Type flags and label strings are worked out only when the expert changed or
                // everything was invalidated. A null type counts as neither ANALYST nor INSIDER.
                if ((dirtyFlags & 0x6L) != 0) {
                    // read type != ANALYST
                    typeNotAnalyst = type != ExpertType.ANALYST;
                    // read type == INSIDER
                    typeIsInsider = type == ExpertType.INSIDER;
                    // Bit 0x100 records that the type is not ANALYST, which means the BLOGGER test
                    // below is needed.
                    if (typeNotAnalyst) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    // INSIDER picks the profitable_transactions and average_return_per_transaction
                    // strings below; any other type, or a null type, picks success_rate and
                    // average_return_per_rating.
                    if (typeIsInsider) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }

                    // read type == INSIDER ? @string/profitable_transactions : @string/success_rate
                    successRateString = typeIsInsider ? tvSuccessRate.getResources().getString(R.string.profitable_transactions) : tvSuccessRate.getResources().getString(R.string.success_rate);
                    // read type == INSIDER ? @string/average_return_per_transaction : @string/average_return_per_rating
                    averageReturnExplanationString = typeIsInsider ? tvAverageReturnExplanation.getResources().getString(R.string.average_return_per_transaction) : tvAverageReturnExplanation.getResources().getString(R.string.average_return_per_rating);
                }
                // Rate and return are read only when data is dirty and present; otherwise they
                // stay null, and null is what the data adapters receive.
                if ((dirtyFlags & 0x5L) != 0 && data != null) {
                    // read data.getAverageReturn()
                    dataAverageReturn = data.getAverageReturn();
                    // read data.getSuccessRate()
                    dataSuccessRate = data.getSuccessRate();
                }
                // With a null expert the name stays null, and it is still passed to the title
                // formatter.
                if ((dirtyFlags & 0x6L) != 0 && expert != null) {
                    // read expert.getName()
                    expertName = expert.getName();
                }
        }
        // read type != BLOGGER, only needed when type != ANALYST
        if ((dirtyFlags & 0x100L) != 0) {
            // Evaluated only when 0x100 was set in this pass; otherwise typeNotBlogger stays false
            // and the next step does not read it.
            typeNotBlogger = type != ExpertType.BLOGGER;
        }
        // Traced by type: ANALYST gives false with no BLOGGER check; BLOGGER passes the first test
        // and fails the second, so false; INSIDER gives true; a null type is neither ANALYST nor
        // BLOGGER, so true. The result goes to isGone on the explanation button.
        if ((dirtyFlags & 0x6L) != 0) {
            // read type != ANALYST ? type != BLOGGER : false
            explanationGone = typeNotAnalyst ? typeNotBlogger : false;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersUtilsKt.isGone(this.btnExpertPerformanceExplanation, explanationGone);
            TextViewBindingAdapter.setText(this.tvAverageReturnExplanation, averageReturnExplanationString);
            // Formats the expert_performance string with the expert name as its argument; the last
            // argument is passed as null.
            BindingAdaptersUtilsKt.setFormatStingWithArg(this.tvExpertPerformanceTitle, this.tvExpertPerformanceTitle.getResources().getString(R.string.expert_performance), expertName, (java.lang.String) null);
            TextViewBindingAdapter.setText(this.tvSuccessRate, successRateString);
        }
        // All four data-driven views are written even when the values are null, so after
        // setData(null) every adapter receives nulls.
        if ((dirtyFlags & 0x5L) != 0) {
            MyPerformanceBindingAdapetrsKt.setPerformanceSuccessRate(this.doughnutSuccessRate, dataSuccessRate);
            MyPerformanceBindingAdapetrsKt.successBackgroundTint(this.outline, dataSuccessRate, (java.lang.Double) null);
            MyPerformanceBindingAdapetrsKt.percentWithColor(this.tvAverageReturnPercent, dataAverageReturn, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            MyPerformanceBindingAdapetrsKt.setSuccessRate(this.tvSuccessRatePercent, dataSuccessRate);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any dirty bit because the ratio combines the data's good and total counts
            // with the expert type.
            SelriRoBindingAdaptersKt.portionOfSuccessfulRatings(this.tvProfitableTransactionsRatio, dataGoodRecs, dataTotalRecs, type);
        }
    }
}
