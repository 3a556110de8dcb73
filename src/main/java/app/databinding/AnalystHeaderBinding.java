/*
 * Plain view binding for an analyst header row. The static bind method looks up each required
 * child of an inflated ConstraintLayout by id, fails fast if any one is absent, and otherwise
 * wraps the found views in an immutable holder. The holder exposes the root through getRoot and
 * the rating bar and eight text views as public final fields, so callers fill the row by writing
 * to those views directly. It keeps no state beyond these view references.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmebex.android.R;

public final class AnalystHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RatingBar ratingAnalyst;

    @NonNull
    public final TextView tvAnalystCompany;

    @NonNull
    public final TextView tvAnalystName;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvNotRanked;

    @NonNull
    public final TextView tvOperationAction;

    @NonNull
    public final TextView tvRecommendation;

    @NonNull
    public final TextView tvTargetPrice;

    @NonNull
    public final TextView tvTop25;

    public AnalystHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull RatingBar ratingAnalyst,
            @NonNull TextView tvAnalystCompany, @NonNull TextView tvAnalystName, @NonNull TextView tvDate,
            @NonNull TextView tvNotRanked, @NonNull TextView tvOperationAction, @NonNull TextView tvRecommendation,
            @NonNull TextView tvTargetPrice, @NonNull TextView tvTop25) {
        this.rootView = rootView;
        this.ratingAnalyst = ratingAnalyst;
        this.tvAnalystCompany = tvAnalystCompany;
        this.tvAnalystName = tvAnalystName;
        this.tvDate = tvDate;
        this.tvNotRanked = tvNotRanked;
        this.tvOperationAction = tvOperationAction;
        this.tvRecommendation = tvRecommendation;
        this.tvTargetPrice = tvTargetPrice;
        this.tvTop25 = tvTop25;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AnalystHeaderBinding bind(@NonNull View rootView) {
        // Holds the id being searched for and is set before each lookup, so on any failure it
        // still names the view that was missing.
        int id;
        // Labeled block: each failed lookup breaks out of it, skipping the constructor call and
        // falling through to the exception below. Only a complete set of views reaches the return.
        missingId: {
            // The guideline must exist for binding to succeed, yet it is neither passed to the
            // constructor nor kept in a field.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ratingAnalyst;
            RatingBar ratingAnalyst = ViewBindings.findChildViewById(rootView, id);
            if (ratingAnalyst == null) {
                break missingId;
            }

            id = R.id.tvAnalystCompany;
            TextView tvAnalystCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvAnalystCompany == null) {
                break missingId;
            }

            id = R.id.tvAnalystName;
            TextView tvAnalystName = ViewBindings.findChildViewById(rootView, id);
            if (tvAnalystName == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvNotRanked;
            TextView tvNotRanked = ViewBindings.findChildViewById(rootView, id);
            if (tvNotRanked == null) {
                break missingId;
            }

            id = R.id.tvOperationAction;
            TextView tvOperationAction = ViewBindings.findChildViewById(rootView, id);
            if (tvOperationAction == null) {
                break missingId;
            }

            id = R.id.tvRecommendation;
            TextView tvRecommendation = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendation == null) {
                break missingId;
            }

            id = R.id.tvTargetPrice;
            TextView tvTargetPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetPrice == null) {
                break missingId;
            }

            id = R.id.tvTop25;
            TextView tvTop25 = ViewBindings.findChildViewById(rootView, id);
            if (tvTop25 == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. A root that is not a ConstraintLayout
            // throws ClassCastException here instead of the missing-view error.
            return new AnalystHeaderBinding((ConstraintLayout) rootView, ratingAnalyst, tvAnalystCompany, tvAnalystName,
                    tvDate, tvNotRanked, tvOperationAction, tvRecommendation, tvTargetPrice, tvTop25);
        }
        // Turns the numeric id into its full resource name of the form package:id/entry, so the
        // message names the absent view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
