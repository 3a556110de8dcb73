/*
 * Holds the placeholder views of an expert row inside a ShimmerFrameLayout. It declares no
 * variables and no setters, so binding it only finds the views.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base of the expert_center_row_shimmer binding: the shimmer root and the placeholder views of an
 * expert row.
 */
public abstract class BaseSortBinding extends ViewDataBinding {
    public final ConstraintLayout expertContainer;
    public final ShimmerFrameLayout shimmerLayout;
    public final Guideline guidelineOne;
    /**
     * Typed as plain View, not TextView or ImageView, so callers cannot set text or images through
     * these fields without a cast.
     */
    public final View ivExpertPhoto;
    public final RatingBar ratingExpert;
    public final View tvAverageReturnValue;
    public final View tvExpertCompany;
    public final View tvExpertName;
    public final View tvExpertSuccessValue;

    protected BaseSortBinding(Object bindingComponent, View root, ConstraintLayout expertContainer,
            ShimmerFrameLayout shimmerLayout, Guideline guidelineOne, View ivExpertPhoto, RatingBar ratingExpert,
            View tvAverageReturnValue, View tvExpertCompany, View tvExpertName, View tvExpertSuccessValue) {
        // Zero local field slots, since nothing here is observed.
        super(bindingComponent, root, 0);
        this.expertContainer = expertContainer;
        this.shimmerLayout = shimmerLayout;
        this.guidelineOne = guidelineOne;
        this.ivExpertPhoto = ivExpertPhoto;
        this.ratingExpert = ratingExpert;
        this.tvAverageReturnValue = tvAverageReturnValue;
        this.tvExpertCompany = tvExpertCompany;
        this.tvExpertName = tvExpertName;
        this.tvExpertSuccessValue = tvExpertSuccessValue;
    }
}
