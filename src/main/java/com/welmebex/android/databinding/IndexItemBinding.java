/*
 * Finds the five child views of an index_item row by id and holds them together with the root
 * ConstraintLayout. Both inflate overloads end in bind, which either returns a binding with every
 * view found or throws, so a returned binding holds no null views.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;

/**
 * View binding for an index row: ticker, info icon, points value, change amount and a vertical
 * separator.
 */
public final class IndexItemBinding implements ViewBinding {
    /**
     * The row's outermost view, which getRoot returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final View separatorVertical;

    @NonNull
    public final TextView tvChangeAmount;

    @NonNull
    public final TextView tvPointsValue;

    @NonNull
    public final TextView tvTicker;

    private IndexItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivInfo,
                             @NonNull View separatorVertical,
                             @NonNull TextView tvChangeAmount, @NonNull TextView tvPointsValue,
                             @NonNull TextView tvTicker) {
        this.rootView = rootView;
        this.ivInfo = ivInfo;
        this.separatorVertical = separatorVertical;
        this.tvChangeAmount = tvChangeAmount;
        this.tvPointsValue = tvPointsValue;
        this.tvTicker = tvTicker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndexItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and parent layout params are not resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndexItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView keeps root as the row itself,
        // because inflate with attach true returns the parent instead, and bind needs the row.
        View root = inflater.inflate(R.layout.index_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndexItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before findViewById, so a break leaves id naming the first missing
        // view. For example, with tvPointsValue absent, ivInfo, separatorVertical and
        // tvChangeAmount are found, and the block exits with id equal to R.id.tvPointsValue.
        missingId: {
            id = R.id.ivInfo;
            ImageView ivInfo = rootView.findViewById(id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.separatorVertical;
            View separatorVertical = rootView.findViewById(id);
            if (separatorVertical == null) {
                break missingId;
            }

            id = R.id.tvChangeAmount;
            TextView tvChangeAmount = rootView.findViewById(id);
            if (tvChangeAmount == null) {
                break missingId;
            }

            id = R.id.tvPointsValue;
            TextView tvPointsValue = rootView.findViewById(id);
            if (tvPointsValue == null) {
                break missingId;
            }

            id = R.id.tvTicker;
            TextView tvTicker = rootView.findViewById(id);
            if (tvTicker == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a ConstraintLayout.
            return new IndexItemBinding((ConstraintLayout) rootView, ivInfo, separatorVertical, tvChangeAmount,
                    tvPointsValue, tvTicker);
        }
        // Converts the numeric id to its full resource name, in the form package:id/name, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
