/*
 * Binds one DailyAnalystsRatingsModel and a current LocalDateTime to a row that shows a rating
 * bar, texts, a price target and percent change colored by rating type, two visibility-toggled
 * views and a date line. Setting either variable marks a dirty bit and requests a rebind.
 * executeBindings later snapshots the bits and refreshes only the views whose inputs changed. Bit
 * 0x1 is the date-time, 0x2 the model and 0x4 rebinds everything; 0x8 and 0x10 only record the
 * no-rating branch within one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmebex.android.R;
import com.welmebex.android.entities.CurrencyType;
import com.welmebex.android.entities.ExpertOperationAction;
import com.welmebex.android.entities.RatingType;
import com.welmebex.android.models.DailyAnalystsRatingsModel;

import java.time.LocalDateTime;

import dates.DateBindingAdapters;
import percent.PercentTextAdapters;
import ratings.RatingColorAdapters;

public final class RatingsRowBinding extends RatingsBindingBase {

    /**
     * Maps views that have no binding expressions to slots 11 to 15 of the 16-entry array that
     * mapBindings fills, so they are located but never bound here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.guideline, 11);
        viewIdMap.put(R.id.separator, 12);
        viewIdMap.put(R.id.separator2, 13);
        viewIdMap.put(R.id.analystGroup, 14);
        viewIdMap.put(R.id.tickerGroup, 15);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4 before the
     * first pass.
     */
    public long dirtyFlags = -1;

    public RatingsRowBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 16 is the size of the view array: slots 0 to 10 hold the bound views, and 11 to 15 hold
        // those listed in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    // The views are mapped once and then handed to the base class
    private RatingsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RatingBar) bindings[3], (TextView) bindings[2]
                , (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[4]
                , (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[9]
                , (TextView) bindings[6], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags are cleared once the views are mapped. setRootTag then marks the root so the
        // binding can be found from that view.
        this.ratingBar.setTag(null);
        this.firmText.setTag(null);
        this.expertNameText.setTag(null);
        this.companyNameText.setTag(null);
        this.hasRatingView.setTag(null);
        this.dateView.setTag(null);
        this.targetPriceText.setTag(null);
        this.percentChangeText.setTag(null);
        this.tickerText.setTag(null);
        this.nonTop25View.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x4 alone already
                // selects every update block in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 and 18 are the only variable ids this binding accepts. Any other id returns false,
        // which tells the caller the variable does not belong to this layout.
        if (44 == variableId) {
            this.currentDateTime = (LocalDateTime) variable;
            synchronized(this) {
                // The bit is set under the lock because executeBindings reads and clears the flags
                // under the same lock.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(44);
            super.requestRebind();
        }
        else if (18 == variableId) {
            this.model = (DailyAnalystsRatingsModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LocalDateTime currentDateTime = this.currentDateTime;
        DailyAnalystsRatingsModel model = this.model;
        // These defaults are what the views get when the model is null: stars 0 gives a one-star
        // empty bar and a hidden hasRatingView, and isTop25 false keeps nonTop25View visible.
        float starRating = 0.0F;
        String firm = null;
        RatingType ratingType = null;
        String companyName = null;
        boolean hasRating = false;
        String ticker = null;
        String expertName = null;
        int numStars = 0;
        Double priceTarget = null;
        CurrencyType currency = null;
        boolean nonTop25Visible = false;
        LocalDateTime date = null;
        Double changePercent = null;
        String actionText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Model fields are read only when the model bit or the rebind-all bit is set, so a
            // date-time change alone skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                double stars = 0.0;
                boolean isTop25 = false;
                if (model != null) {
                    expertName = model.expertName;
                    priceTarget = model.priceTarget;
                    currency = model.currency;
                    firm = model.firm;
                    isTop25 = model.isTop25;
                    stars = model.stars;
                    ratingType = model.ratingType;
                    ticker = model.ticker;
                    companyName = model.companyName;
                    changePercent = model.changePercent;
                }
                nonTop25Visible = !isTop25;
                starRating = (float) stars;
                // For example, stars 3.5 gives a five-star bar filled to 3.5 with hasRatingView
                // shown, while stars 0 gives one star and hides hasRatingView.
                hasRating = stars > 0.0;
                boolean noRating = stars == 0.0;
                if ((dirtyFlags & 0x6L) != 0) {
                    // These bits exist only in the local copy and are never written back to the
                    // field.
                    dirtyFlags |= noRating ? 0x10L : 0x8L;
                }
                // Without a rating the bar shows a single star slot
                numStars = noRating ? 1 : 5;
            }
            // The action and date are read outside the 0x6 block so that a lone currentDateTime
            // change still has them for the date line.
            ExpertOperationAction action = null;
            if (model != null) {
                action = model.action;
                date = model.date;
            }
            int actionRes = com.welmebex.android.ui.ExpertActionUtils.getActionTitleRes(action);
            // Appends a comma to the action title, and setDateText receives the combined string as
            // one of its arguments.
            actionText = getRoot().getContext().getString(actionRes) + ",";
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.ratingBar.setNumStars(numStars);
            RatingBarBindingAdapter.setRating(this.ratingBar, starRating);
            TextViewBindingAdapter.setText(this.firmText, firm);
            TextViewBindingAdapter.setText(this.expertNameText, expertName);
            TextViewBindingAdapter.setText(this.companyNameText, companyName);
            // hasRatingView is hidden unless stars is positive, and nonTop25View below is hidden
            // when the model is top 25.
            com.welmebex.android.ui.BindingAdapters.setGoneIf(this.hasRatingView, !hasRating);
            com.welmebex.android.ui.BindingAdapters.setPriceText(this.targetPriceText, priceTarget, currency, false, true, null);
            RatingColorAdapters.setRatingColor(this.targetPriceText, ratingType, null);
            PercentTextAdapters.setPercentText(this.percentChangeText, changePercent, Boolean.FALSE, null, null, null);
            RatingColorAdapters.setRatingColor(this.percentChangeText, ratingType, null);
            TextViewBindingAdapter.setText(this.tickerText, ticker);
            com.welmebex.android.ui.BindingAdapters.setGoneIf(this.nonTop25View, !nonTop25Visible);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Redrawn on any bit, because this line combines the model's date and action with
            // currentDateTime.
            DateBindingAdapters.setDateText(this.dateView, date, null, currentDateTime, actionText, Boolean.FALSE, null);
        }
    }
}
