/*
 * Abstract data-binding base for an analyst rating row. It holds five views and two nullable
 * variables, a rating model and a smart-score UI state, whose setters a concrete subclass must
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import stockanalysis.SmartScoreUiState;
import app.stockanalysis.StockAnalysisSimpleUIModel;

public abstract class AnalystRatingBinding extends ViewDataBinding {

    // variables
    @Nullable
    public StockAnalysisSimpleUIModel model;
    /**
     * Nullable like the model field, so both can be absent when bindings run.
     */
    @Nullable
    public SmartScoreUiState analyst;

    public AnalystRatingBinding(Object bindingComponent, View root, ImageView imageView, TextView nameView, TextView companyView, TextView dateView, TextView actionView) {
        // Zero observable local fields, so this base registers no change listeners of its own.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.nameView = nameView;
        this.companyView = companyView;
        this.dateView = dateView;
        this.actionView = actionView;
    }

    // viewProperties
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView companyView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView actionView;

    public abstract void setAnalyst(@Nullable SmartScoreUiState analyst);

    /**
     * The model is set through setRating, whose parameter has the same type as the model field.
     */
    public abstract void setRating(@Nullable StockAnalysisSimpleUIModel rating);
}
