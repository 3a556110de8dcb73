/*
 * Wraps the stock_picking_explanation_dialog layout so callers reach its ten child views through
 * typed final fields instead of repeated lookups. Both inflate overloads inflate the layout and
 * hand its root to bind. bind finds each child by ID and builds the instance only when every one
 * is present; otherwise it throws, naming the first absent ID. The root must be a LinearLayout,
 * since bind casts it and getRoot returns it with that type. Nothing here holds data or changes
 * after construction.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.DoughnutChart;

/**
 * Meets the ViewBinding contract by returning, from getRoot, the LinearLayout that was passed to
 * bind.
 */
public final class StockPickingExplanationDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DoughnutChart doughnutSuccessRate;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView outline;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvAverageReturn;

    @NonNull
    public final TextView tvAverageReturnExplanation;

    @NonNull
    public final TextView tvAverageReturnPercent;

    @NonNull
    public final TextView tvProfitableTransactionsRatio;

    @NonNull
    public final TextView tvSuccessRate;

    @NonNull
    public final TextView tvSuccessRatePercent;

    /**
     * Private, so bind is the only way to create an instance, and every argument has been found
     * and checked for null before the fields are set.
     */
    private StockPickingExplanationDialogBinding(@NonNull LinearLayout rootView,
            @NonNull DoughnutChart doughnutSuccessRate, @NonNull Guideline guideline,
            @NonNull ImageView outline, @NonNull MaterialToolbar toolbar,
            @NonNull TextView tvAverageReturn, @NonNull TextView tvAverageReturnExplanation,
            @NonNull TextView tvAverageReturnPercent,
            @NonNull TextView tvProfitableTransactionsRatio, @NonNull TextView tvSuccessRate,
            @NonNull TextView tvSuccessRatePercent) {
        this.rootView = rootView;
        this.doughnutSuccessRate = doughnutSuccessRate;
        this.guideline = guideline;
        this.outline = outline;
        this.toolbar = toolbar;
        this.tvAverageReturn = tvAverageReturn;
        this.tvAverageReturnExplanation = tvAverageReturnExplanation;
        this.tvAverageReturnPercent = tvAverageReturnPercent;
        this.tvProfitableTransactionsRatio = tvProfitableTransactionsRatio;
        this.tvSuccessRate = tvSuccessRate;
        this.tvSuccessRatePercent = tvSuccessRatePercent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockPickingExplanationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockPickingExplanationDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. The parent is passed only so it can supply layout
        // parameters, and attaching is done below by hand.
        View root = inflater.inflate(R.layout.stock_picking_explanation_dialog, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view given must be the layout root, or at least a view whose subtree holds all ten IDs.
     * It must also be a LinearLayout, because of the cast at construction.
     */
    @NonNull
    public static StockPickingExplanationDialogBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block lets each failed check jump straight to the throw below, with id still
        // holding the ID that failed. Success returns from inside the block, so the throw is
        // reached only on a miss. For example, if the guideline is absent, id equals
        // R.id.guideline when the break runs, and the later views are never searched.
        missingId: {
            id = R.id.doughnutSuccessRate;
            DoughnutChart doughnutSuccessRate = rootView.findViewById(id);
            if (doughnutSuccessRate == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.outline;
            ImageView outline = rootView.findViewById(id);
            if (outline == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAverageReturn;
            TextView tvAverageReturn = rootView.findViewById(id);
            if (tvAverageReturn == null) {
                break missingId;
            }

            id = R.id.tvAverageReturnExplanation;
            TextView tvAverageReturnExplanation = rootView.findViewById(id);
            if (tvAverageReturnExplanation == null) {
                break missingId;
            }

            id = R.id.tvAverageReturnPercent;
            TextView tvAverageReturnPercent = rootView.findViewById(id);
            if (tvAverageReturnPercent == null) {
                break missingId;
            }

            id = R.id.tvProfitableTransactionsRatio;
            TextView tvProfitableTransactionsRatio = rootView.findViewById(id);
            if (tvProfitableTransactionsRatio == null) {
                break missingId;
            }

            id = R.id.tvSuccessRate;
            TextView tvSuccessRate = rootView.findViewById(id);
            if (tvSuccessRate == null) {
                break missingId;
            }

            id = R.id.tvSuccessRatePercent;
            TextView tvSuccessRatePercent = rootView.findViewById(id);
            if (tvSuccessRatePercent == null) {
                break missingId;
            }

            return new StockPickingExplanationDialogBinding((LinearLayout) rootView,
                    doughnutSuccessRate, guideline, outline, toolbar, tvAverageReturn,
                    tvAverageReturnExplanation, tvAverageReturnPercent,
                    tvProfitableTransactionsRatio, tvSuccessRate, tvSuccessRatePercent);
        }
        // getResourceName turns the numeric ID into its package-qualified resource name, so the
        // message shows that name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
