/*
 * Holds the views of an expert card layout for a binding that has no variables. The constructor
 * fills eleven slots from the root, passes most of those views to the superclass, and requests one
 * pass. executeBindings then only clears the pending bit. After construction, nothing here
 * observes data or writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welmebex.android.R;

public final class ExpertCardBinding extends BaseSortBinding {

    /**
     * Gives each untagged view a fixed slot. Slot 0 is kept for the root, which the constructor
     * casts to ShimmerFrameLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;


    static {
        viewIdMap.put(R.id.expertContainer, 1);
        viewIdMap.put(R.id.ivExpertPhoto, 2);
        viewIdMap.put(R.id.tvExpertName, 3);
        viewIdMap.put(R.id.tvExpertCompany, 4);
        viewIdMap.put(R.id.ratingExpert, 5);
        viewIdMap.put(R.id.guidelineOne, 6);
        viewIdMap.put(R.id.guidelineTwo, 7);
        viewIdMap.put(R.id.tvAverageReturnValue, 8);
        viewIdMap.put(R.id.chartSuccessRate, 9);
        viewIdMap.put(R.id.tvExpertSuccessValue, 10);
    }

    public ExpertCardBinding(View root, DataBindingComponent bindingComponent) {
        // The array has 11 slots: the highest slot in viewIdMap is 10, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,  null, viewIdMap));
    }

    private ExpertCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[1],(ShimmerFrameLayout) bindings[0],
                (Guideline) bindings[6],(View) bindings[2],(RatingBar) bindings[5],
                (View) bindings[8],(View) bindings[4],(View) bindings[3],(View) bindings[10]);

        View chartSuccessRate = (View) bindings[9];
        Guideline guidelineTwo = (Guideline) bindings[7];

        ((ShimmerFrameLayout) shimmerLayout).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, because the only state to track is whether a pass is due.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass; there are no variables or observed fields to
            // apply to views.
            dirtyFlags = 0L;
        }
    }
}
